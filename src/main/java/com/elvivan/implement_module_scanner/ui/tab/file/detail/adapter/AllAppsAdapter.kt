/*
 * Fills each item_apps row by binding the row view again on every convert call, then putting the
 * AppInfo icon into adTimeoutFlag and the app name into resumeFlag.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemAppsBinding
import com.elvivan.module.bean.AppInfo

class AllAppsAdapter : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_apps) {
    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        val binding: ItemAppsBinding = ItemAppsBinding.bind(holder.itemView)
        binding.adTimeoutFlag.setImageDrawable(item.icon)
        binding.resumeFlag.text = item.appName
    }
}
