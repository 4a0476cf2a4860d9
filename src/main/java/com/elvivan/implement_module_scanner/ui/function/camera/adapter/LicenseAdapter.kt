/*
 * Shows license rows with an icon and title, and a check mark on the single row whose index is
 * held in selectedPosition. Changing the selection sends a hide payload to the old row and a show
 * payload to the new one, so the payload convert rebinds only the check mark view.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import android.view.View
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemLicenseLayoutBinding
import com.elvivan.module.bean.LicenseBean

class LicenseAdapter : BaseQuickAdapter<LicenseBean, BaseViewHolder>(R.layout.item_license_layout) {
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * The old index must be notified before the field is overwritten. For example, choosing 3
     * while 0 is selected hides row 0's mark, shows row 3's, then stores 3.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        notifyItemChanged(this.selectedPosition, PAYLOAD_HIDE_CHECK)
        notifyItemChanged(selectedPosition, PAYLOAD_SHOW_CHECK)
        this.selectedPosition = selectedPosition
    }

    /**
     * Starts at 0, so the first row shows the check mark until another row is chosen.
     */
    private var selectedPosition = 0

    companion object {
        // Payloads for partial rebinds that only toggle the check mark
        const val PAYLOAD_SHOW_CHECK: Int = 1
        const val PAYLOAD_HIDE_CHECK: Int = 2
    }

    override fun convert(holder: BaseViewHolder, item: LicenseBean) {
        val binding = holder.getBinding(ItemLicenseLayoutBinding::bind)

        binding.icon.setImageResource(item.res)
        binding.title.text = item.title
        // A full bind finds the item's index and shows the mark only when it matches
        // selectedPosition.
        binding.resumeFlag.visibility = if (selectedPosition == getItemPosition(item)) View.VISIBLE else View.GONE
    }

    override fun convert(holder: BaseViewHolder, item: LicenseBean, payloads: List<Any>) {
        for (obj in payloads) {
            // Each payload is cast to Int, so any other payload type throws here.
            when (obj as Int) {
                PAYLOAD_SHOW_CHECK -> {
                    holder.getBinding(ItemLicenseLayoutBinding::bind).resumeFlag.visibility = View.VISIBLE
                }

                PAYLOAD_HIDE_CHECK -> {
                    holder.getBinding(ItemLicenseLayoutBinding::bind).resumeFlag.visibility = View.GONE
                }
            }
        }
    }
}
