/*
 * Shows a bottom popup with a horizontal list of eight filters, built from two parallel resource
 * arrays. A tap passes a coupon/VIP check, the canClick gate and a 500 ms debounce before the
 * listener gets the filter id mapped from the tapped position. selectFilter stores the choice made
 * from outside, and updateSelection copies it into the adapter's item flags, the checkbox
 * visibility and the scroll position. The confirm button notifies the listener and then dismisses,
 * while cancel only dismisses.
 */
package com.elvivan.picedit.edit.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.module.common.R
import com.elvivan.picedit.bean.FilterBean
import com.elvivan.picedit.databinding.XpopupPiceditMutipleFilterBinding
import com.elvivan.picedit.edit.adapter.PicEditNewFilterAdapter
import com.lxj.xpopup.core.BottomPopupView
import app.resource.getString
import filter.FilterIdMapper
import util.CouponGuideHelper
import navigation.NavigationHelper
import config.SpConfig
import toast.ToastHelper

@SuppressLint("ViewConstructor")
class PicEditGaoQingFilterXpopup(context: Context, var mType: Int) : BottomPopupView(context) {

    /**
     * The two lists are read by the same index in onCreate, so they must keep the same order and
     * length. A shorter icon list would throw IndexOutOfBounds there.
     */
    companion object {
        // 滤镜名称资源ID
        val filterNameIds = arrayListOf(
            R.string.origin_image,      // 原图
            R.string.origin_gaoqing,      // 高清
            R.string.add_power_and_ruihua,
            R.string.add_power,
            R.string.add_power_light,
            R.string.gray_mode,           // 灰色
            R.string.blackwhite_mode,           // 黑白
            R.string.shengmo
        )

    // 对应的滤镜图标资源ID
        val filterIconIds = arrayListOf(
            com.elvivan.picedit.R.mipmap.filter_ic_origin,      // 原图
            com.elvivan.picedit.R.mipmap.filter_ic_gaoqing,      // 高清
            com.elvivan.picedit.R.mipmap.filter_ic_zqandruihua,
            com.elvivan.picedit.R.mipmap.filter_ic_zengqiang,
            com.elvivan.picedit.R.mipmap.filter_ic_light,
            com.elvivan.picedit.R.mipmap.filter_ic_gray,           // 灰色
            com.elvivan.picedit.R.mipmap.filter_ic_blackwhite,           // 黑白
            com.elvivan.picedit.R.mipmap.filter_ic_shengmo
        )
    }

    /**
     * Stays null until onCreate binds the view, so updateSelection called earlier does nothing.
     */
    private var binding: XpopupPiceditMutipleFilterBinding? = null
    var listener: FilterListener? = null
    // 滤镜选择事件监听器
    interface FilterListener {
        fun onFilterSelected(filterId: Int)
        fun onGaoqingChecked(isChecked: Boolean)
        fun onConfirm()
    }


    /**
     * Holds a filter id, not a position. updateSelection converts it with
     * FilterIdMapper.toPosition.
     */
    private var selectedFilter: Int = -1 // 默认无选择
    /**
     * While false, taps that pass the VIP check only show a toast.
     */
    var canClick: Boolean = true // 添加可点击标志
    private var checkBoxVisible: Boolean = false // 控制checkbox的可见性
    /**
     * Null or empty makes a tap that opened the VIP page stop there. Otherwise the same tap goes
     * on to normal selection.
     */
    var gaoqingPath : String? = null
    override fun getImplLayoutId(): Int {
        return com.elvivan.picedit.R.layout.xpopup_picedit_mutiple_filter
    }

    // 更新选择状态
    fun updateSelection() {
        binding?.apply {
            // 更新 checkBox 的显示/隐藏状态

            checkBox.visibility = if (checkBoxVisible) View.VISIBLE else View.GONE

            // 更新适配器的选择状态
            val adapter = mPicEditNewFilterAdapter
            // Each bean's id was set to its list index in onCreate, so this marks exactly one
            // bean. For example, if toPosition returns 2, bean 2 is flagged and selectedPosition
            // becomes 2, and all other beans are cleared.
            adapter.data.forEachIndexed { index, bean ->
                if (bean.id == FilterIdMapper.toPosition(selectedFilter)) {
                    adapter.selectedPosition = FilterIdMapper.toPosition(selectedFilter)
                    bean.isSelected = true
                } else
                    bean.isSelected = false
            }
            // A full refresh is used because any number of items may have changed their flag.
            adapter.notifyDataSetChanged()
            // 滚动到选中项
            recyclerView.scrollToPosition(FilterIdMapper.toPosition(selectedFilter))
        }
    }
    /**
     * Updated only by accepted taps, so ignored taps do not extend the debounce window.
     */
    private var lastClickTime = 0L


    override fun onCreate() {
        super.onCreate()
        binding = XpopupPiceditMutipleFilterBinding.bind(popupImplView).apply {
            val mList = ArrayList<FilterBean>()

            // 使用新的滤镜数据
            for (i in filterNameIds.indices) {
                val iconId = filterIconIds[i]
                val name = getString(filterNameIds[i])

                // The third argument is the index, and updateSelection relies on it matching the
                // list position.
                mList.add(FilterBean(iconId, name, i))
            }

            recyclerView.apply {
                val mPicEditNewFilterAdapter = getMPicEditNewFilterAdapter()
                mPicEditNewFilterAdapter.setNewData(mList)
                mPicEditNewFilterAdapter.setOnItemClickListener { _, _, position ->
                    val couponBean = CouponGuideHelper.getBean()
                    // getBean is read a second time for the pop_switch check. If it returns null
                    // here, the check fails.
                    val shouldShowPop = couponBean != null &&
                            SpConfig.getCouponShowCount() == 0 &&
                            !SpConfig.isCouponShown() &&
                            CouponGuideHelper.getBean()?.pop_info?.pop_switch == 1

                    // 如果是点击高清图，且没有可用次数，且满足弹窗条件，则跳转到VIP页面
                    if (shouldShowPop && position == 1 && SpConfig.getRemainingTimes() <= 0) {
                        // After navigating, the tap continues as a normal selection when
                        // gaoqingPath is non-empty.
                        NavigationHelper.navigateToVip(this@PicEditGaoQingFilterXpopup.activity, mType)
                        // 高清图生成中时，再点击滤镜不弹提示彩蛋
                        if(gaoqingPath==null || gaoqingPath?.isEmpty() == true)
                            return@setOnItemClickListener
                    }

                    if(canClick)
                    {
                        // Tapping the item that is already selected does nothing.
                        if(getMPicEditNewFilterAdapter().selectedPosition!=position)
                        {
                            // Example: a tap accepted at t=1000 ms means a tap at 1400 is dropped
                            // and a tap at 1600 is accepted.
                            if ((System.currentTimeMillis() - lastClickTime) <= 500) {
                                return@setOnItemClickListener
                            }
                            lastClickTime = System.currentTimeMillis()
                            // Only selectedPosition and the listener change here. The beans'
                            // isSelected flags are updated only by updateSelection.
                            getMPicEditNewFilterAdapter().selectedPosition = position

                            getMPicEditNewFilterAdapter().getItem(position)?.let {
                                listener?.onFilterSelected(FilterIdMapper.toFilterId(position))
                            }
                            // 滤镜 ID 为 7 时隐藏 checkBox，否则显示
                            if (FilterIdMapper.toFilterId(position) == 7) {
                                checkBox.visibility = View.GONE
                            } else {
                                checkBox.visibility = View.VISIBLE
                            }
                        }

                    }
                    else
                    {
                        ToastHelper.show("高清图生成中，请稍后再操作")
                    }
                }
                adapter=mPicEditNewFilterAdapter
                layoutManager = LinearLayoutManager(this@PicEditGaoQingFilterXpopup.context, LinearLayoutManager.HORIZONTAL, false)

            }

            // Every toggle is forwarded, including toggles made while the checkbox is hidden.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                listener?.onGaoqingChecked(isChecked)
            }

            // 设置 checkBox 的初始可见性
            checkBox.visibility = if (checkBoxVisible) View.VISIBLE else View.GONE

            btnConfirm.setOnClickListener {

                // 确认选择
                listener?.onConfirm()
                dismiss()
            }

            btnCancel.setOnClickListener {
                // 取消选择并关闭
                dismiss()
            }
        }

        // 初始化选择状态
        updateSelection()
    }
    fun refreshAdapter() {
        // Rebinds every item with payload 3. What that payload changes is decided by the adapter's
        // bind code.
        getMPicEditNewFilterAdapter().notifyItemRangeChanged(0,getMPicEditNewFilterAdapter().data.size,3)
    }
    /**
     * A single lazy instance is shared by onCreate, updateSelection, refreshAdapter and
     * selectGaoqing.
     */
    private val mPicEditNewFilterAdapter by lazy { PicEditNewFilterAdapter() }

    @JvmName("filterAdapter")
    private fun getMPicEditNewFilterAdapter(): PicEditNewFilterAdapter {
        return mPicEditNewFilterAdapter
    }

    /**
     * 设置当前选择的滤镜
     */
    fun selectFilter(newFilter: Int,isgaoqingIsRunning: Boolean) {
        // This can be called before the popup is created. The stored value is then applied by the
        // updateSelection call at the end of onCreate.
        this.selectedFilter = newFilter
        checkBoxVisible = selectedFilter != 7
        updateSelection()



    }
    fun selectGaoqing() {
        // Sets position 1 and notifies the listener without refreshing item flags or calling
        // notify on the adapter.
        getMPicEditNewFilterAdapter().selectedPosition = 1
        this.listener?.onFilterSelected(FilterIdMapper.toFilterId(1))

    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0



}
