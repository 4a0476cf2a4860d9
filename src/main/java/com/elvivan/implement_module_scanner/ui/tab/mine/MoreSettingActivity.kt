/*
 * A settings screen that connects six bound views to a single onClick. Each tap opens a route or
 * web page, the permission settings, or a version check. The version check goes through
 * PurchaseManager with a callback that shows and hides a loading view around the request. A
 * successful result is turned into JSON and parsed again before the code decides whether to show
 * an update popup. onCreate sets the title, registers the listeners, and then sets the update
 * switch from the debug flag.
 */
package com.elvivan.implement_module_scanner.ui.tab.mine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityMoreSettingBinding
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.lxj.xpopup.XPopup
import me.charity.core.base.activity.BaseBindingActivity
import json.JsonUtils
import toast.ToastUtil
import aspect.ItemClickListener
import servicecenter.ServiceCenterHolder
import router.navigateTo
import purchase.PurchaseManager
import callback.Callback
import customerservice.BytemeServiceCircle

/**
 * 说明：更多设置界面
 */

@Route(path = "/scanner/fragment/MoreSettingActivity")
class MoreSettingActivity : BaseBindingActivity<ActivityMoreSettingBinding>() {
    /**
     * Connects the contact, agreement, update, filing and permission views to onClick. onCreate
     * calls this only after super.onCreate.
     */
    fun initView() {
        mBinding.apply {
            addOnClickListener(
                contactService,
                userAgreement,
                privacyAgreement,
                appUpdate,
                layerBeian,
                btnPermissionSet
            )
        }
    }

    @ItemClickListener
    override fun onClick(v: View) {
        // Branches on the view id, and ids not listed here do nothing. Both agreement pages use
        // the same call and differ only in the integer passed: 1 for the user agreement, 2 for
        // privacy.
        when (v.id) {
            R.id.contact_service -> {
                navigateTo(BytemeServiceCircle.getServiceUrl())
            }

            R.id.user_agreement -> {
                // Because of the safe call, nothing happens when getUserOperateService returns
                // null.
                ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(this, 1)
            }

            R.id.privacy_agreement -> {
                ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(this, 2)
            }

            R.id.app_update -> {
                checkAppVersion()
            }

            R.id.layer_beian -> {
                // Opens the common web view route and passes the page title and target URL in the
                // bundle.
                navigateTo(
                    "/common/webViewActivity",
                    bundleOf("title" to "备案查询", "webUrl" to "https://beian.miit.gov.cn")
                )
            }
            R.id.btn_permission_set -> {
                PurchaseManager.openPermissionSettings(this@MoreSettingActivity)
            }
        }
    }

    /**
     * Any error ends in a toast only, so the caller gets no failure result.
     */
    fun checkAppVersion() {
        PurchaseManager.requestAppVersion(this@MoreSettingActivity, object :
            Callback<AppVersionBean> {
            override fun showLoading() {
                showLoadingView("请稍后")
            }

            override fun hideLoading() {
                hideLoadingView()
            }

            override fun onSuccess(obj: AppVersionBean) {
                // checkVersionJson parses this JSON back into a new AppVersionBean.
                val toJson = JsonUtils.toJson(obj)
                checkVersionJson(toJson)
            }

            override fun onError(throws: Throwable) {
                ToastUtil.show("已经最新版本")
            }
        })
    }
    //将请求后台版本信息跟新的Json 转换成对应的bean
    private fun checkVersionJson(toJson: String) {
        var appVersionBean : AppVersionBean = Gson().fromJson(toJson, AppVersionBean::class.java)
        // When isNewVersion is true, the method shows a toast and returns without opening a popup.
        // Otherwise it opens the update popup.
        if (appVersionBean.isNewVersion) {
            ToastUtil.show("已经是最新版本")
            return
        }
        // With both dismiss flags false, neither the back button nor a tap outside closes the
        // popup.
        XPopup.Builder(this@MoreSettingActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(
                AppUpdateXPopup(this@MoreSettingActivity).apply {
                    setUpdateInfo(appVersionBean)
                }
            )
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName("设置")
        initView()
        // Runs after initView, and checks the update switch only when the app is a debug build.
        mBinding.appUpdate.isChecked = AppUtils.isAppDebug()
    }
}
