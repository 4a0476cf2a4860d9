/*
 * Binds each ReloadingBean to a row, showing its name and its content with escaped line breaks
 * turned into real ones by formatContent.
 */
package com.elvivan.implement_module_servicecenter.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsItemFilingInfoBinding
import com.elvivan.lib_common_new.bean.ReloadingBean

class CSFilingInfoAdapter :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.cs_item_filing_info) {
    public override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val v: CsItemFilingInfoBinding = holder.getBinding(CsItemFilingInfoBinding::bind);
        v.tvName.text = item.name
        v.resumeFlag.text = formatContent(item.content)
    }

    // Turns literal "\n" sequences in the content into real line breaks
    fun formatContent(result: String?): String? {
        // Null and empty input both return null, which leaves the row's text empty.
        if (result == null || result.isEmpty()) {
            return null
        }
        val strings = result.split("\\n")
        val build = StringBuilder()

        for ((index, str) in strings.withIndex()) {
            build.append(str)
            // A break goes only between pieces, so text a\nb becomes two lines a and b; a trailing
            // \n leaves an empty last piece, so the result ends in a break.
            if (index != strings.size - 1) build.append("\n")
        }
        return build.toString()
    }
}
