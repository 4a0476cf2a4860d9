/*
 * Shows the VIP packages as cards and keeps the checked one in each VIPPackageBean's is_check
 * field. The select methods find a position by grade, by is_high or as the first item, and each
 * hands it to selectPackage, which clears the old check, sets the new one and redraws both cells.
 * convert then draws a checked card with selected states, a larger name and a darker price, and
 * getCheckedPackage reads the choice back.
 */
package com.elvivan.implement_module_function.pack_mine.adapter

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalBinding
import ktx.getContextColor
import ext.setGone
import com.dylanc.viewbinding.brvah.getBinding

/**
 * 会员套餐 (ui_type 1): the package row's second style, name, price and tag on each card with the
 * keywords below; no countdown.
 */
class MemberPackageHorizontalTwoAdapter :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_member_package_horizontal) {

    init {
        ii11IIIIii(R.id.package_layout)
    }

    /** 选择套餐: at most one package is checked. */
    fun selectPackage(position: Int) {
        // Only the first checked item is cleared, so exactly one stays checked only if the data
        // arrives with at most one checked.
        val selectPosition = data.indexOfFirst { it.is_check == 1 }
        if (selectPosition != -1) {
            data[selectPosition].is_check = 0
            notifyItemChanged(selectPosition)
        }
        // position must lie inside data, or the index throws. Example: item 1 checked,
        // selectPackage(3) sets data[1] to 0 and data[3] to 1 and redraws cells 1 and 3.
        data[position].is_check = 1
        notifyItemChanged(position)
    }

    fun selectItem(position: Int) = selectPackage(position)

    /** 选中2级套餐 */
    fun selectGradeTwoPackage() {
        val position = data.indexOfFirst { it.grade == 2 }
        if (position != -1) {
            selectPackage(position)
        }
    }

    /** 重新选中2级套餐: the grade-2 package, or else the first one. */
    fun selectGradeTwoPackageAgain() {
        // Example: grades [1, 3] select item 0; an empty list selects nothing.
        val position = data.indexOfFirst { it.grade == 2 }
        if (position != -1) {
            selectPackage(position)
        } else if (data.isNotEmpty()) {
            selectPackage(0)
        }
    }

    /** The package the server marks as recommended (is_high), if any. */
    fun selectRecommended() {
        val position = data.indexOfFirst { it.is_high == 1 }
        if (position != -1) {
            selectPackage(position)
        }
    }

    fun selectFirst() {
        if (data.isNotEmpty()) {
            selectPackage(0)
        }
    }

    /** 获取选中的套餐 */
    fun getCheckedPackage(): VIPPackageBean? = data.firstOrNull { it.is_check == 1 }

    /** Nothing runs in the background for this style. */
    fun release() {
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binding = holder.getBinding(ItemMemberPackageHorizontalBinding::bind)
        val isChecked = item.is_check == 1
        binding.bgView.isSelected = isChecked
        // INVISIBLE, not GONE, so the tag still takes its space when it has no text.
        binding.tagText.visibility = if (item.tag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tagText.text = item.tag
        binding.tagText.isSelected = isChecked
        binding.nameText.text = item.name
        binding.nameText.isSelected = isChecked
        binding.nameText.textSize = if (isChecked) 14f else 12f
        binding.countDownLayout.setGone(true)
        binding.discountInfo.setGone(item.keywords.isNullOrEmpty())
        binding.discountInfo.text = item.keywords
        // The same colour serves the ¥ sign and the amount: c_663221 when checked, c_333333
        // otherwise.
        val priceColor = getContextColor(context, if (isChecked) R.color.c_663221 else R.color.c_333333)
        // The amount is extended_text.salespricenew_text; if extended_text or that text is null it
        // is salesprice, or an empty string when that is null too.
        SpanUtils.with(binding.priceText)
            .il11iiIIl1I("¥")
            .iiIlI1li1Ii1i(priceColor)
            .il11iiIIl1I(item.extended_text?.salespricenew_text ?: item.salesprice.orEmpty())
            .iiIlI1li1Ii1i(priceColor)
            .i1I1lIIIlliili1()
    }
}
