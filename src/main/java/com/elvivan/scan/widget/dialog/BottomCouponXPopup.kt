/*
 * Shows a bottom-sheet coupon offer built from the coupon guide that CouponManager holds, with
 * background images, a countdown and an agreement line with clickable links. All setup happens in
 * iiIi1lllIIi: it binds the layout, records the show count and time in SpConfig, starts the timer
 * and wires the clicks. autoSelectAndPay does nothing until that binding exists. The agreement
 * checkbox state is kept in SpConfig and reported to CouponListener when the pay button is
 * clicked. Both the close button and the end of the countdown close the popup through
 * i1lliIll1lI11I, which also calls onClose.
 */
package com.elvivan.scan.widget.dialog

import android.content.Context
import android.view.View

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.bean.CouponGuideBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.scan.R
import com.elvivan.scan.databinding.DialogBottomCouponBinding
import com.lxj.xpopup.core.BottomPopupView

import common.navigateTo
import common.playAnimation

import config.CouponManager
import config.SpConfig

import ext.getColorCompat
import ext.loadImage

class BottomCouponXPopup(context: Context) : BottomPopupView(context) {
    private var binding: DialogBottomCouponBinding? = null
    /**
     * Any value assigned from outside is replaced by CouponManager.getCouponGuide() when
     * iiIi1lllIIi runs.
     */
    var couponBean: CouponGuideBean? = null
    var mListener: CouponListener? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_coupon
    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    /**
     * onAgreementChanged fires only from the pay button click, not when the checkbox is toggled.
     */
    interface CouponListener {
        fun onAgreementChanged(checked: Boolean)
        fun onClose()
    }

    /**
     * Runs super first, then notifies the listener. Inside this class it is called by the close
     * button and by the countdown's onFinish.
     */
    override fun i1lliIll1lI11I() {
        super.i1lliIll1lI11I()
        mListener?.onClose()
    }

    override fun iiIi1lllIIi() {
        super.iiIi1lllIIi()
        couponBean = CouponManager.getCouponGuide()

        binding = DialogBottomCouponBinding.bind(popupImplView)
        // If either the binding or the guide is null, setup stops here: no images, no show-count
        // update, no timer and no click listeners.
        val b = binding ?: return
        val bean = couponBean ?: return

        // 加载背景
        b.imgBackground.loadImage(bean.guide_info.guide_image)
        b.imageTips.loadImage(bean.guide_info.guide_price_tip)

        // 累加弹窗展示次数，记录展示时间
        SpConfig.setCouponShowCount(SpConfig.getCouponShowCount() + 1)
        // Together with the count above, this updates SpConfig on every setup that gets past the
        // null checks.
        SpConfig.setCouponShowTime(System.currentTimeMillis())


        val countDownListener = object : CountDownListener {
            override fun onTick(currentTime: Long) {
                val minute = currentTime/1000%60
                val second = currentTime/1000/60%60
                val millisecond = currentTime/1000/60/60%24
                b.txtMin.text = if (millisecond<10) "0$millisecond" else millisecond.toString()
                b.txtSec.text = if (second<10) "0$second" else second.toString()
                b.txtMill.text = if (minute<10) "0$minute" else minute.toString()
            }
            override fun onFinish() {
                // On expiry the stored show time is set to -1 before the popup is closed.
                SpConfig.setCouponShowTime(-1)
                i1lliIll1lI11I()
            }
        }
        // The guide's countdown is scaled by 60*1000 into milliseconds; for example, countdown 15
        // gives 900,000 ms.
        val countDownTimer = CountDownTimer(lifecycle, bean.countdown*60*1000L, 10)
        countDownTimer.setOnCountDownListener(countDownListener)
        countDownTimer.start()

        // 文案
        b.txtPayContent.text = if (bean.guide_info.goods_info.button_text.isEmpty()) "确认开通"
        else bean.guide_info.goods_info.button_text

        // 动画
        b.txtPay.post { b.txtPay.playAnimation() }

        // This local couponBean shadows the field. The stored agreement flag is overwritten on
        // every setup: true only when subscribe_agreement_popup is 2, so a choice the user made in
        // an earlier showing does not carry over.
        val couponBean = CouponManager.getCouponGuide()!!
        SpConfig.setAgreementChecked(couponBean.guide_info.goods_info.subscribe_agreement_popup == 2)

        b.txtPay.setOnClickListener {
            // Passes the checkbox's current selected state to the listener; nothing else happens
            // on this click.
            mListener?.onAgreementChanged(b.paymentAgreementCheckbox.isSelected)
        }
        b.imgClose.setOnClickListener { i1lliIll1lI11I() }

        // 购买服务协议
        val goodBean = CouponManager.getCouponGuide()!!.guide_info.goods_info
        // When is_service_front is 0 the user agreement link comes first and the service agreement
        // second; any other value reverses the order.
        if (goodBean.is_service_front == 0) {
            SpanUtils.with(b.paymentAgreement)
                .append("我已阅读并同意")
                .append(goodBean.agreement_text)
                .setClickSpan(
                    this@BottomCouponXPopup.getColorCompat(
                        com.elvivan.module.common.R.color.c_999999
                    ), true
                ) { openUserAgreementLink(goodBean, it) }
                .append("和")
                .append(goodBean.agreement_service_text)
                .setClickSpan(
                    this@BottomCouponXPopup.getColorCompat(
                        com.elvivan.module.common.R.color.c_999999
                    ), true
                ) { openServiceAgreement(goodBean, it) }
                .create()
        } else {
            SpanUtils.with(b.paymentAgreement)
                .append("我已阅读并同意")
                .append(goodBean.agreement_service_text)
                .setClickSpan(
                    this@BottomCouponXPopup.getColorCompat(
                        com.elvivan.module.common.R.color.c_999999
                    ), true
                ) { openServiceAgreementLink(goodBean, it) }
                .append("和")
                .append(goodBean.agreement_text)
                .setClickSpan(
                    this@BottomCouponXPopup.getColorCompat(
                        com.elvivan.module.common.R.color.c_999999
                    ), true
                ) { openUserAgreement(goodBean, it) }
                .create()
        }

        // Reads back the value written a few lines above, so the initial checkbox state follows
        // subscribe_agreement_popup.
        b.paymentAgreementCheckbox.isSelected = SpConfig.isAgreementChecked()
        b.viewCheckExpand.setOnClickListener {
            b.paymentAgreementCheckbox.isSelected = !b.paymentAgreementCheckbox.isSelected
            // Each toggle is persisted immediately, but the next setup replaces it, as noted
            // above.
            SpConfig.setAgreementChecked(b.paymentAgreementCheckbox.isSelected)
        }
    }

    // 公开方法供外部调用
    fun setListener(listener: CouponListener) {
        this.mListener = listener
    }

    /**
     * Selects the checkbox, persists it, then fires the pay click, so the listener receives
     * onAgreementChanged(true). If the binding is still null, nothing happens.
     */
    fun autoSelectAndPay() {
        binding?.apply {
            paymentAgreementCheckbox.isSelected = true
            SpConfig.setAgreementChecked(true)
            txtPay.performClick()
        }
    }

    /**
     * Opens AgreementActivity with the package's own agreement_type; the View argument is not
     * used.
     */
    private fun openUserAgreement(goodBean: VIPPackageBean, it: View) = this@BottomCouponXPopup.navigateTo(
        "/app/entrance/AgreementActivity",
        bundleOf(
            "type" to goodBean.agreement_type,
            "businessId" to goodBean.id.toString(),
            "webTitle" to goodBean.agreement_text
        )
    )

    /**
     * Uses the fixed type 99 with the service agreement title.
     */
    private fun openServiceAgreement(goodBean: VIPPackageBean, it: View) = this@BottomCouponXPopup.navigateTo(
        "/app/entrance/AgreementActivity",
        bundleOf(
            "type" to 99,
            "businessId" to goodBean.id.toString(),
            "webTitle" to goodBean.agreement_service_text
        )
    )

    /**
     * Same destination and extras as openServiceAgreement; used when the service link comes first.
     */
    private fun openServiceAgreementLink(goodBean: VIPPackageBean, it: View) = this@BottomCouponXPopup.navigateTo(
        "/app/entrance/AgreementActivity",
        bundleOf(
            "type" to 99,
            "businessId" to goodBean.id.toString(),
            "webTitle" to goodBean.agreement_service_text
        )
    )

    /**
     * Same destination and extras as openUserAgreement; used when the user agreement link comes
     * first.
     */
    private fun openUserAgreementLink(goodBean: VIPPackageBean, it: View) = this@BottomCouponXPopup.navigateTo(
        "/app/entrance/AgreementActivity",
        bundleOf(
            "type" to goodBean.agreement_type,
            "businessId" to goodBean.id.toString(),
            "webTitle" to goodBean.agreement_text
        )
    )
}
