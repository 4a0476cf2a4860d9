package helper

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import app.resource.RouteNavigator

/**
 * The agreement line under a VIP package: the subscription rule's text with the agreements it
 * names (each opens the agreement page), its closing text with the package's price and period,
 * and the consent box the rule asks for.
 */
object AgreementHelper {

    /**
     * Writes [rule]'s line for [goods] into [text]. Without a rule the line, [desc] and [check]
     * are hidden and consent counts as given; [desc] (the trial steps) shows where the rule asks
     * for the subscription popup.
     */
    @JvmStatic
    fun bind(activity: Activity, goods: GoodsListBean?, rule: SubscribeRuleBean?, text: TextView, desc: View?,
             @ColorRes textColor: Int, @ColorRes linkColor: Int, check: View?) {
        val info = rule?.agreementInfoDTO
        if (info == null) {
            text.visibility = View.GONE
            desc?.visibility = View.GONE
            check?.apply { visibility = View.GONE; isSelected = true }
            return
        }
        val normal = ContextCompat.getColor(activity, textColor)
        val link = ContextCompat.getColor(activity, linkColor)
        val span = SpanUtils.with(text).append(info.text ?: "").setForegroundColor(normal)
        info.typeList.forEachIndexed { i, type ->
            span.append(type.frontText ?: "").setClickSpan(link, false) {
                RouteNavigator.navigate(activity, "/servicecenter/entrance/AgreementActivity",
                    bundleOf("type" to (type.type.toIntOrNull() ?: 0), "title" to type.frontText))
            }
            if (i != info.typeList.size - 1) span.append("、").setForegroundColor(normal)
        }
        val price = goods?.price?.stripTrailingZeros()?.toPlainString()
        val after = if (goods == null) rule.afterText
        else rule.afterText?.replace("{{price}}/{{period}}", "${price}元/${goods.duration}${goods.showTimeUnit ?: ""}")
        span.append(after ?: "").setForegroundColor(normal).create()
        text.highlightColor = Color.TRANSPARENT
        text.visibility = View.VISIBLE
        desc?.visibility = if (rule.subPop == 2) View.VISIBLE else View.GONE
        check?.apply { visibility = View.VISIBLE; isSelected = rule.renewSelect == 1 }
    }

    fun Activity.bindAgreement(goods: GoodsListBean?, rule: SubscribeRuleBean?, text: TextView, desc: View?,
                               @ColorRes textColor: Int, @ColorRes linkColor: Int, check: View?) =
        bind(this, goods, rule, text, desc, textColor, linkColor, check)

    /** The line for the package of [goodsList] that [rule] is for. */
    @JvmStatic
    fun bindAgreement(activity: Activity, goodsList: List<GoodsListBean>?, rule: SubscribeRuleBean?, text: TextView,
                      @ColorRes textColor: Int, @ColorRes linkColor: Int, check: View?) =
        bind(activity, goodsList?.firstOrNull { it.id == rule?.goodsId } ?: goodsList?.firstOrNull(), rule, text, null,
            textColor, linkColor, check)

    @JvmStatic
    fun setAgreementText(activity: Activity, goodsList: List<GoodsListBean>?, rule: SubscribeRuleBean?, text: TextView,
                         @ColorRes textColor: Int, @ColorRes linkColor: Int) =
        bindAgreement(activity, goodsList, rule, text, textColor, linkColor, null)
}
