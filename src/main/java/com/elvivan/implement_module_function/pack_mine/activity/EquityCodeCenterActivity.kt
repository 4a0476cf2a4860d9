package com.elvivan.implement_module_function.pack_mine.activity

import android.content.pm.ShortcutManager
import android.os.Bundle
import android.view.View
import app.membership.list.ShortcutEquityPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_function.bean.EquityInfoBean
import com.elvivan.module.common.databinding.ActivityEquityCodeCenterBinding
import contract.EquityContract
import toast.ToastUtils2

/**
 * 权益码兑换: the user types a code (or it comes with a push as "pushExtraParam", its coupon type as
 * "pushExtraParam1") and redeems it; the answer is shown and the page closes.
 */
@Route(path = "/common/mine/EquityCodeCenterActivity")
class EquityCodeCenterActivity :
    Hilt_EquityCodeCenterActivity<ActivityEquityCodeCenterBinding, EquityContract.View2, ShortcutEquityPresenter>(),
    EquityContract.View2 {

    private val couponType: String? by lazy { intent.getStringExtra("pushExtraParam1") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("权益码兑换")
        intent.getStringExtra("pushExtraParam")?.let { binding.etCode.setText(it) }
        setOnClickListeners(binding.btnExchange)
    }

    override fun onClick(v: View) {
        if (v.id == binding.btnExchange.id) {
            val code = binding.etCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils2.show("请输入兑换码")
                return
            }
            presenter.redeemEquity(code, couponType)
        }
    }

    /** A refused code: the server's reason. */

    override fun showEquityInfo(info: EquityInfoBean) {
        ToastUtils2.show("兑换成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun shortcutManager(): ShortcutManager = getSystemService(ShortcutManager::class.java)!!
}
