/*
 * Lists one file's image paths and shows watermark overlays unless PurchaseManager reports a
 * purchase. The user can toggle which paths are selected, and the selection is kept in
 * selectedPaths. Each tap on a row's selector updates that shared list, refreshes that selector
 * and reports the new count through selectionListener.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter

import ext.loadImage
import purchase.PurchaseManager
import toast.ToastUtil
import ext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemEveryfileBinding
import config.AppConfig

/**
 * 单个文件的图片Adapter
 */
class EveryFilePicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_everyfile) {
    var selectedPaths: MutableList<String> = mutableListOf()
    var selectionListener: SelectionListener? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding: ItemEveryfileBinding = ItemEveryfileBinding.bind(holder.itemView)
        if (PurchaseManager.isPurchased()) {
            binding.imgWatermask.setVisible(false)
            binding.imgCloseMask.setVisible(false)
        } else {
            binding.imgWatermask.setVisible(true)
            binding.imgCloseMask.setVisible(true)
        }
        binding.imgTarget.loadImage(item)
        // The selector appears only when there are at least two images.
        binding.imgSel.setVisible(data.size > 1)
        binding.imgSel.isSelected = selectedPaths.contains(item)
        binding.imgSel.setOnClickListener {
            if (selectedPaths.contains(item)) {
                // 如果已经被选中，则取消选中状态，减小选中数量
                if (selectedPaths.size <= 1) {
                    ToastUtil.show("最少选择1张图片")
                } else {
                    selectedPaths.remove(item)
                }
            } else {
                // 如果未被选中，则添加到选中路径列表中，增加选中数量
                if (selectedPaths.size < AppConfig.maxSelectCount()) {
                    selectedPaths.add(item)
                } else {
                    ToastUtil.show("最多选择${AppConfig.maxSelectCount()}张图片")
                }
            }
            // The state is recomputed from the list so the selector stays correct when a limit
            // blocked the change. The listener is still called in that case, with an unchanged
            // count.
            binding.imgSel.isSelected = selectedPaths.contains(item)
            // 调用外部接口监听器的方法来通知数量变化
            selectionListener?.onSelectionCountChanged(selectedPaths.size)
        }
    }

    init {
        // Registering both overlay views passes taps on them to this adapter's child click
        // listener.
        addChildClickViewIds(R.id.img_watermask)
        addChildClickViewIds(R.id.img_close_mask)
    }

    interface SelectionListener {
        fun onSelectionCountChanged(count: Int)
    }
}
