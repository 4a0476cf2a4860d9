/*
 * Runs the settings screen: initView registers five rows with the shared onClick, which routes
 * four of them to other screens by path and the update row to checkVersion. checkVersion shows a
 * loading view and queries the server for the running version, then either opens an update popup
 * or shows a toast, hiding the loading view on success and on error. onCreate titles the screen,
 * wires the rows and puts the current version name on the update row.
 */
package com.elvivan.scan.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import aspect.SingleClick
import app.http.HttpClient
import lifecycle.AutoDispose
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup
import com.elvivan.scan.R
import com.elvivan.implement_module_scanner.databinding.ActivityMoreSettingBinding
import popup.XPopup
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/app/mine/MoreSettingActivity")
class MoreSettingActivity : BaseBindingActivity<ActivityMoreSettingBinding>() {

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.pure_mode -> {
                startActivity("/app/mine/PureModeActivity")
            }
            R.id.user_agreement -> {
                // Both agreement rows open the same screen, and the only difference between them
                // is the type extra, 1 here and 2 below.
                startActivity("/app/entrance/AgreementActivity", Bundle().apply {
                    putInt("type", 1)
                })
            }
            R.id.privacy_agreement -> {
                startActivity("/app/entrance/AgreementActivity", Bundle().apply {
                    putInt("type", 2)
                })
            }
            R.id.contact_service -> {
                startActivity("/common/mine/HelpAndServiceActivity")
            }
            R.id.app_update -> {
                checkVersion()
            }
        }
    }

    fun initView() {
        with(binding) {
            setOnClickListeners(
                pureMode,
                contactService, userAgreement, privacyAgreement, appUpdate
            )
        }
    }

    fun checkVersion() {
        showLoading("")
        // The version parameter is the same version name shown on the update row, and platform is
        // fixed to Android.
        HttpClient.get("/index/version/checkVersion")
            .addParam("version", AppUtils.getAppVersionName())
            .addParam("platform", "Android")
            .asClass(AppVersionBean::class.java)
            .autoDispose(AutoDispose.bind(this))
            .subscribe({ bean ->
                if (bean != null && !bean.isNewVersion) {
                    val popup = AppUpdateXPopup(this).apply {
                        setUpdateInfo(bean)
                    }
                    // Touching outside or pressing back does not close this popup.
                    XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .isDarkTheme(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(popup)
                        .show()
                } else {
                    ToastUtils.showShort("已经是最新版本了")
                }
                dismissLoadingView()
            }, { throwable ->
                ToastUtils.showShort(throwable.message)
                dismissLoadingView()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("设置")
        initView()
        binding.appUpdate.setRightText(AppUtils.getAppVersionName())
    }
}
