/*
 * Shows an identification progress screen for an image opened by route, then the results. onCreate
 * checks both routed inputs, and requestIdentify loads the preview, starts a slow randomized
 * progress animation and asks the presenter to identify. The presenter answers through
 * requestSuccess, which parses results and runs the animation to zero, or through onMessage, which
 * closes the screen. The animator, the current progress and the parsed results are shared between
 * these steps. Results are shown only once progress reaches zero.
 */
package com.elvivan.implement_module_scanner.ui.function.identify

import toast.ToastUtil
import aop.SingleClick
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityIdentifyResultBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.adapter.ResultViewPager2Adapter
import com.elvivan.implement_module_scanner.utils.vpabout.TransAlphScaleFormer
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.bean.IdentifyResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import app.util.ViewPagerTweaks as ViewPagerUtils
import json.JsonUtils
import screen.ScreenSizes as ScreenUtils
import ext.setVisible

@AndroidEntryPoint
@Route(path = "/scanner/activity/IdentifyResultActivity")
class IdentifyResultActivity :
    Hilt_IdentifyResultActivity<ActivityIdentifyResultBinding, IdentifyContracts.IdentifyView, IdentifyResultPresenter>(),
    IdentifyContracts.IdentifyView {

    @JvmField
    @Autowired(name = "beanType")
    var beanType: IdentifyBean? = null

    @JvmField
    @Autowired(name = "imagePath")
    var filePath: String? = null

    private var progressAnimator: ValueAnimator? = null
    private var progress: Float = 0f
    /**
     * Lazy so it is built only in showResult, after onCreate has already rejected a null or empty
     * filePath.
     */
    private val adapter by lazy { ResultViewPager2Adapter(this, filePath!!) }
    private val random by lazy { Random() }
    private var results: List<IdentifyResult> = emptyList()

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Any message, including null, closes the screen without displaying it.
     */
    override fun onMessage(message: String?) {
        finish()
    }

    override fun requestSuccess(bean: BaseTaksBean?) {
        bean?.let {
            // A null bean leaves results unchanged, and a null or empty result string makes them
            // empty, which later shows the failure text.
            results = it.result?.takeIf { json -> json.isNotEmpty() }
                ?.let { json -> JsonUtils.fromJson<List<IdentifyResult>>(json, object : TypeToken<List<IdentifyResult>>() {}.type) } ?: emptyList()
        }
        results.forEach { it.success = true }
        // Continues from wherever the running animation had reached and ends at zero in 500 ms,
        // which makes updateViews run.
        startProgressAnimation(progress, 0f, 500)
    }

    /**
     * @param start   上次到的进度
     * @param end     现在要到的进度
     * @param duration 进度动画的时长
     */
    private fun startProgressAnimation(start: Float, end: Float, duration: Long) {
        LogUtils.d("识别成功", "11111", "------$start")
        //停止未完成的动画
        progressAnimator?.cancel()
        //重新再此开启一个动画
        progressAnimator = ValueAnimator.ofFloat(start, end).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            addUpdateListener { animation: ValueAnimator ->
                progress = animation.animatedValue as Float
                // Cover width follows progress; for example, 0.5 on a 1080-pixel-wide screen gives
                // 540.
                val newWidth = ScreenUtils.getScreenWidth() * progress
                //根据进度设置控件对应的属性
                mBinding.viewCover.run {
                    layoutParams = layoutParams.apply {
                        this as ConstraintLayout.LayoutParams
                        width = newWidth.toInt()
                    }}
                // The percentage rises as the cover shrinks: progress 1 shows 0% and progress 0.1
                // shows 90%.
                mBinding.tvProgress.text = "努力鉴定中 ${100 - (progress * 100).toInt()}%"
                // Only the finishing animation ends at zero. The initial one stops between 0.10
                // and 0.24, so it never triggers the result display.
                if (end == 0f && progress == end) {
                    //操作结束的时候做您想做的事情
                    updateViews()
                }
            }
            //开启动画
            start()
        }
    }

    private fun updateViews() {
        // Empty results show the failure text and hide the cover but leave the loading layer
        // visible.
        if (results.isEmpty()) {
            mBinding.tvProgress.visibility = View.INVISIBLE
            mBinding.tvResult.text = "鉴定失败，请稍后再试"
            mBinding.viewCover.setVisible(false)
        } else {
            showResult()
            mBinding.layerLoading.setVisible(false)
        }
    }

    private fun showResult() {
        val result = results[0]
        LogUtils.d("识别成功","3333",result.score)
        // If the first score is above 0.6, every result is shown. Otherwise only the first result
        // is passed on, flagged as unsuccessful; a score of 0.5 takes this path.
        if (result.score>0.6F){
            adapter.data = results
        }else{
            adapter.updateResult(result.apply { success=false })
        }
        mBinding.viewpager2.let {
            ViewPagerUtils.setupPager(it)
            it.adapter = adapter
            it.offscreenPageLimit = 5
            it.setPageTransformer(TransAlphScaleFormer())
        }
    }

    private fun requestIdentify() {
        Glide.with(this)
            .load(filePath)
            .into(mBinding.imgPreview)
        mBinding.apply {
            // Duration is 5000 to 9999 ms and the end progress is 0.10 to 0.24, so the bar stops
            // partway until requestSuccess finishes it.
            val duration = 5000 + random.nextInt(5000)
            startProgressAnimation(1f, 0.1f + random.nextInt(15).toFloat() / 100, duration.toLong())
            createPresenter().startIdentify(filePath!!, beanType!!.routeParamId)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_close -> {
                finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check must run before requestIdentify, which dereferences both values with !!.
        if (filePath.isNullOrEmpty() || beanType == null) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            return
        }
        mBinding.apply {
            addOnClickListener(
                imgClose
            )
        }
        requestIdentify()
    }

    override fun onDestroy() {
        // Cancelling the animator stops its update listener from touching the binding after the
        // activity is destroyed.
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroy()
    }

}
