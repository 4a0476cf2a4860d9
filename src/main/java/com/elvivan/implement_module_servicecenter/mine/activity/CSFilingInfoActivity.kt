/*
 * Shows a refreshable list of ReloadingBean filing records that FilingInfoPresenter supplies
 * through FilingInfoContract. onCreate sets the title and wires the list. Pull-to-refresh and
 * onResume ask the presenter to load. showFilingInfo receives the result and hands it to
 * setRefreshData. Tapping a row lets that bean route itself to its destination.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import aspect.ItemClickListener

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.databinding.CsActivityFilingInfoBinding
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean

import contract.FilingInfoContract

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.charity.core.R
import me.charity.core.frame.decoration.SpacesItemDecoration

import presenter.FilingInfoPresenter

@Route(path = "/servicecenter/mine/FilingInfoActivity")
@AndroidEntryPoint
class CSFilingInfoActivity : Hilt_CSFilingInfoActivity<CsActivityFilingInfoBinding, FilingInfoContract.View, FilingInfoPresenter>(),
    FilingInfoContract.View {
    /**
     * Hilt fills this during super.onCreate, so initView must run after that call.
     */
    @Inject
    lateinit var mCSFilingInfoAdapter: CSFilingInfoAdapter
    override fun showFilingInfo(cardData: MutableList<ReloadingBean>?) {
        setRefreshData(mBinding.smartRefreshLayout, mCSFilingInfoAdapter, cardData)
    }
    // 点击备案信息列表
    @ItemClickListener
    private fun startFilingInfoDetails(filingInfoBean: ReloadingBean) {
        filingInfoBean.jumpToAnyWhereWithRoute(this)
    }
    fun initView() {
        setRefreshListener(mBinding.smartRefreshLayout) { // 初始化列表刷新
            mPresenter.loadFilingInfo()
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CSFilingInfoActivity)
            //列表点击 adapter 的子控件需要使用对应的点击事件
            mCSFilingInfoAdapter.setOnItemClickListener { _, _, position ->
                startFilingInfoDetails(mCSFilingInfoAdapter.getItem(position))
            }
            adapter = mCSFilingInfoAdapter
            addItemDecoration(SpacesItemDecoration(this@CSFilingInfoActivity).apply { setParam(R.color.transparent, R.dimen.dp_16, R.dimen.dp_16, R.dimen.dp_16) })

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName("备案信息")
        // Wiring happens before the first onResume, so the initial load lands in an attached
        // adapter.
        initView()
    }
    override fun onResume() {
        super.onResume()
        // Loads only while the list is empty: the first resume fetches data, but later resumes
        // keep what is shown until the user refreshes.
        if (mCSFilingInfoAdapter.data.isEmpty()) {
            mPresenter.loadFilingInfo()
        }
    }
}
