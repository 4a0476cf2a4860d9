/*
 * Shows a centred popup with one tab per category in SmartCountFragment.countBeanList, each tab a
 * CountSelectFragment listing that category's materials. Picking a material in any tab stores it
 * in mBean and changes the confirm text. Confirming hands mBean to the listener and closes the
 * popup. mCategoryId, if set before the popup is created, picks the tab to open on.
 */
package com.elvivan.implement_module_scanner.widget.dialog

import app.resource.RouteNavigator

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.databinding.XpopupSelectCountObjBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.CountSelectFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.module.bean.Material
import com.lxj.xpopup.core.CenterPopupView
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter

class SelectCountObjXpopup : CenterPopupView {

    interface OnMaterialSelectListener {
        fun onMaterialSelected(material: Material?)
    }

    /**
     * Optional, so if it is never set, confirming only dismisses the popup.
     */
    private var listener: OnMaterialSelectListener? = null
    lateinit var mAdapter: SmartNoDataAdapter
    /**
     * The last material picked in any tab, not just the visible one. It stays null until a pick,
     * and confirming then passes null.
     */
    var mBean: Material? = null
    var mFragment: Fragment? = null
    var mActivity: FragmentActivity? = null
    var mBinding: XpopupSelectCountObjBinding? = null
    /**
     * Read only in onCreate, so a later change has no effect. If no category id matches, the pager
     * stays on its first tab.
     */
    var mCategoryId: String? = null

    /**
     * Each constructor fills exactly one of mFragment and mActivity, and onCreate checks mFragment
     * to choose which host the pager adapter is built on.
     */
    constructor(context: Context, fragment: Fragment) : super(context) {
        mFragment = fragment
    }

    constructor(context: Context, fragment: FragmentActivity) : super(context) {
        mActivity = fragment
    }

    fun setListener(listener: OnMaterialSelectListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_select_count_obj
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = XpopupSelectCountObjBinding.bind(popupImplView)
        mBinding?.let {
            // 初始化适配器
            mAdapter = if (mFragment != null) {
                SmartViewPager2Adapter.QCCYEen0FluCyuIgV3L3_2(mFragment!!)
                    .QCCYEen0FluCyuIgV3L3(it.viewPager2)
            } else {
                SmartViewPager2Adapter.QCCYEen0FluCyuIgV3L3_2(mActivity!!)
                    .QCCYEen0FluCyuIgV3L3(it.viewPager2)
            }
            val mTitles = ArrayList<String>()
            val mFragments = ArrayList<Fragment>()

            // 选中的tab
            var selectIndex = -1
            // A null list yields no tabs. If category ids repeat, the last matching index is
            // selected. Tab index i doubles as the fragment's countType, so the first category
            // gets 0.
            SmartCountFragment.countBeanList?.forEachIndexed { index, item ->
                val countFragment: CountSelectFragment = CountSelectFragment()
                countFragment.materials = item.materials
                countFragment.countType = index
                countFragment.listener = (object : CountSelectFragment.OnMaterialSelectedListener {
                    // Every tab writes the same mBean, so a pick in one tab replaces a pick made
                    // in another.
                    override fun onMaterialSelected(material: Material?, position: Int) {
                        mBean = material
                        it.tvSelect.text = "选择【${material?.name}】"
                    }
                })

                mFragments.add(countFragment)
                mTitles.add(item.name)
                if(item.id == mCategoryId){
                    selectIndex = index
                }
            }
            mAdapter.CIHnBJFYljkeJ3Vk3Paq(mFragments)
            it.viewPager2.adapter = mAdapter
            it.tabLayout.setViewPager(it.viewPager2, mTitles)

            // 日志相关
            LogUtils.d("拍照计数", "0000", selectIndex)
            // With a match, the pager switches to that tab after a 500 ms delay, with animation.
            if(selectIndex != -1){
                it.viewPager2.postDelayed({
                    it.viewPager2.setCurrentItem(selectIndex, true)
                }, 500)
            }
            // 取消按钮
            it.btnClose.setOnClickListener {
                dismiss()
            }

            // 确定按钮
            it.tvSelect.setOnClickListener {
                // The listener gets mBean before dismiss runs.
                listener?.onMaterialSelected(mBean)
                dismiss()
            }

            // 问题反馈
            it.btnFeedback.setOnClickListener {
                // Opens the feedback web page, passing a title and type 2 in the bundle.
                RouteNavigator.navigate(
                    context,
                    "/scanner/activity/WebViewCountActivity",
                    bundleOf("title" to "问题反馈", "type" to 2)
                )
            }
        }
    }
}
