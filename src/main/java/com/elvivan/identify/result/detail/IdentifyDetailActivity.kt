package com.elvivan.identify.result.detail

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.identify.R
import com.elvivan.identify.databinding.ActivityIdentifyDetailBinding
import com.elvivan.module.common.bean.IdentifyResultSonBean
import event.MessageEvent
import identify.detail.IdentifyDetailContract
import identify.detail.IdentifyDetailPresenter
import imageloader.ImageLoader
import org.greenrobot.eventbus.EventBus

/**
 * Detail of one identify candidate: its picture (shared-element "img" and "imgCover" from the result
 * page), name and encyclopedia description. A candidate without a description asks the AI channel
 * for one; the streamed text is shown as it arrives, and the finished text goes back to the result
 * page (event code 2) and to the statistics.
 */
@Route(path = "/identify/IdentifyDetailActivity")
class IdentifyDetailActivity :
    Hilt_IdentifyDetailActivity<ActivityIdentifyDetailBinding, IdentifyDetailContract.View2, IdentifyDetailPresenter>(),
    IdentifyDetailContract.View2 {

    private var bean: IdentifyResultSonBean? = null
    private var emptyImg: String? = null

    override fun isTitleBarLayout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = intent.getSerializableExtra("bean") as? IdentifyResultSonBean
        emptyImg = intent.getStringExtra("emptyImg")
        setOnClickListeners(mBinding.ivBack)
        val current = bean
        if (current == null) {
            finish()
            return
        }
        mBinding.ivCover.setImageResource(com.elvivan.module.res.R.mipmap.image_stroke)
        ImageLoader.with(this).load(current.baike_info?.image_url ?: emptyImg).into(mBinding.ivImage)
        mBinding.tvName.text = current.name
        val description = current.baike_info?.description
        if (description.isNullOrBlank()) {
            mBinding.tvDescription.hint = "正在生成介绍…"
            presenter.sendMessage("请介绍一下${current.name}")
        } else {
            mBinding.tvDescription.text = description
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.iv_back) {
            onBackPressed()
        }
    }

    override fun updateResult(result: String) {
        runOnUiThread { mBinding.tvDescription.text = result }
    }

    override fun showFinalResult(result: String) {
        runOnUiThread { finishDescription(result) }
    }

    override fun onStreamComplete() {
        runOnUiThread {
            mBinding.tvDescription.hint = null
            finishDescription(mBinding.tvDescription.text.toString())
        }
    }

    override fun showUpdateSuccess() {
    }

    private fun finishDescription(text: String) {
        if (isFinishing || text.isBlank()) {
            return
        }
        mBinding.tvDescription.text = text
        val current = bean ?: return
        if (current.baike_info == null) {
            current.baike_info = IdentifyResultSonBean.BaikeInfo()
        }
        current.baike_info!!.description = text
        // The result page takes the new description while this screen is on top.
        EventBus.getDefault().post(MessageEvent(2, text))
        presenter.updateStatistics(current.name ?: "", text)
    }
}
