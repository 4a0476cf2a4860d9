/*
 * Shows a centered popup of four camera settings, each an icon and a title paired by index, and
 * passes toggles of two of them to a listener. onCreate binds the layout, builds the items, gives
 * them to mSettingAdapter and wires the row and close clicks. A row click goes through
 * onItemClick, which toggles the row and then reports positions 0 and 3 to settingListener. Rows 1
 * and 2 change only in the list.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.dialog

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupCameraMoresetBinding
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.SettingAdapter
import com.elvivan.module.res.R.mipmap
import com.lxj.xpopup.core.CenterPopupView
import model.SettingItem

class CameraMoreSetXpopup(context: Context) : CenterPopupView(context) {
    var mPopBinding: XpopupCameraMoresetBinding? = null
    val mSettingAdapter by lazy { SettingAdapter() }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0
    override fun getImplLayoutId(): Int = R.layout.xpopup_camera_moreset
    override fun onCreate() {
        super.onCreate()

        // 设置项图标
        val settingIcons = listOf(
            mipmap.camera_auto_crop,
            mipmap.camera_auto_power_image,
            mipmap.camera_auto_take_photo,
            mipmap.camera_gradlines
        )

        // 设置项文字
        val settingTitles = listOf(
            "自动切边矫正",
            "自动图片增强",
            "自动拍照",
            "网格线"
        )

        mPopBinding = XpopupCameraMoresetBinding.bind(popupImplView)
        mPopBinding?.apply {
            // 初始化设置列表
            val settingItems = mutableListOf<SettingItem>()
            // Titles are read with the icon indices, so both lists must keep the same length and
            // order; a shorter title list throws IndexOutOfBoundsException.
            for (i in settingIcons.indices) {
                val settingItem = SettingItem(settingIcons[i], settingTitles[i]).apply {
                    // Starting states are fixed here by position: auto crop and auto enhance are
                    // on, auto photo and grid lines are off.
                    when(i) {
                        0 -> checked = true
                        1 -> checked = true
                        2 -> checked = false
                        3 -> checked = false
                    }
                }
                settingItems.add(settingItem)
            }

            // 设置适配器
            val finalSettingAdapter = mSettingAdapter.apply {
                setList(settingItems)
                setOnItemClickListener { adapter, view, position -> onItemClick(this, adapter, view, position) }
            }

            // 将适配器绑定到列表
            recyclerView.apply {
                adapter = finalSettingAdapter
            }

            closeView.setOnClickListener {
                onCloseClick(it)
            }
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onItemClick(settingAdapter: SettingAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggling comes first, so item.checked is read after toggleItem has run, and that value
        // is what the listener gets.
        settingAdapter.toggleItem(position)
        val item = settingAdapter.getItem(position)
        when(position) {
            //自动切边
            0 -> {
                // With no listener set, the row still toggles in the list, but nothing is
                // notified.
                settingListener?.onAutoCropChanged(item.checked)
            }
            //网格线
            3 -> {
                settingListener?.onGridLinesChanged(item.checked)
            }
        }
    }

    private var settingListener: SettingChangeListener? = null

    fun setListener(listener: SettingChangeListener) {
        settingListener = listener
    }

    interface SettingChangeListener {
        fun onAutoCropChanged(isChecked: Boolean)
        fun onGridLinesChanged(isChecked: Boolean)
    }
}
