package com.elvivan.implement_module_function.pack_mine.activity

import app.util.AppSettings
import com.elvivan.implement_module_function.pack_mine.adapter.MemberPackageHorizontalAdapter
import com.elvivan.implement_module_function.pop.RetainNewPopXpopup
import com.elvivan.implement_module_function.widget.dialog.MobileLoginXPopup
import com.elvivan.implement_module_function.widget.dialog.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import me.charity.core.frame.decoration.SpacesItemDecoration

/*
 * What the two VIP centre pages call on the package adapter, the popups and the tracking node under
 * other names or forms, each carried out by what those classes have.
 */

/** Stops the package countdowns and the tag animation when the page goes. */
fun MemberPackageHorizontalAdapter.release() {
    cancelCountDownTimers()
    cancelTagAnimation()
}

fun MemberPackageHorizontalAdapter.selectItem(position: Int) = selectPackage(position)

/** The package the server marks as recommended (is_high), if any. */
fun MemberPackageHorizontalAdapter.selectRecommended() {
    val position = data.indexOfFirst { it.is_high == 1 }
    if (position != -1) selectPackage(position)
}

fun MemberPackageHorizontalAdapter.selectFirst() {
    if (data.isNotEmpty()) selectPackage(0)
}

fun CustomTrackNode.setParamsMap(map: MutableMap<String, String>) {
    paramsMap = map
}

/** The SMS code's 60 s countdown on the send button. */
fun MobileLoginXPopup.startCountDown() = startSmsCountDownTimer()

/** A tap on the upgrade popup's confirm; closing it does nothing more. */
fun VIPCenterMemberUpgradeXPopup.setOnXPopupViewClickListener(onConfirm: () -> Unit) {
    setOnXPopupViewClickListener(object : VIPCenterMemberUpgradeXPopup.UpgradeListener {
        override fun onConfirm(selectedType: Int, coupon: MemberUpgradeDetailsBean?) = onConfirm()

        override fun onDismiss() {}
    })
}

/** Banner mode (WeChat only) and the pay type preselected. */
fun RetainNewPopXpopup.setPayInfo(wechatOnly: Boolean, payType: Int) = setMode(wechatOnly, payType)

/**
 * The retain offer is the cold-start lifetime goods (AppSettings.goods_id, grade 3); its start-pay
 * tap hands on (pay type, goods id, grade, no equity code); its close calls [onClose].
 */
fun RetainNewPopXpopup.setListener(
    onClose: () -> Unit,
    listener: (payType: Int, packageId: Long, grade: Int, equityCodeId: Long?) -> Unit
) {
    setListener(object : RetainNewPopXpopup.PopListener {
        override fun onClose() = onClose()

        override fun onModeSelected(type: Int) = listener(type, AppSettings.goods_id.toLong(), 3, null)
    })
}

/** A start-pay tap on the retain offer. */
fun RetainNewPopXpopup.setListener(listener: () -> Unit) {
    setListener(object : RetainNewPopXpopup.PopListener {
        override fun onClose() {}

        override fun onModeSelected(type: Int) = listener()
    })
}

/** A start-pay tap on the discount offer, handed on as (pay type, goods id, grade, equity code). */
fun VIPCenterDiscountRetainXPopup.setOnStartPayClickListener(
    listener: (payType: Int, packageId: Long, grade: Int, equityCodeId: Long?) -> Unit
) {
    setOnStartPayClickListener { payType, product ->
        product?.let { listener(payType, it.id, it.grade, it.extended_text?.equity_code_id) }
    }
}

/** A start-pay tap on the discount offer. */
fun VIPCenterDiscountRetainXPopup.setOnStartPayClickListener(listener: () -> Unit) {
    setOnStartPayClickListener { _, _ -> listener() }
}

/** Login or bind with (mobile, SMS code); whether the agreement is ticked is left to the page. */
fun MobileLoginXPopup.setMobileLoginOrBindClickListener(listener: (mobile: String, smsCode: String) -> Unit) {
    setMobileLoginOrBindClickListener { _, mobile, smsCode -> listener(mobile, smsCode) }
}

fun MobileLoginXPopup.startSmsCountDown() = startSmsCountDownTimer()

/** Divider colour and the spaces between, before and after the items. */
fun SpacesItemDecoration.setSpaces(@ColorRes color: Int, @DimenRes space: Int, @DimenRes start: Int, @DimenRes end: Int) =
    setParam(color, space, start, end)
