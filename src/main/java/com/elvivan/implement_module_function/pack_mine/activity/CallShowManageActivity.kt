/*
 * Screen where the user turns the call-show feature on or off and browses a single tab of videos.
 * A click on the toggle goes to removeCallShow when AppSettings reports the feature on, and to
 * onCallShowToggle otherwise. onCallShowToggle requires the call-show video file to exist, then
 * either requests the write-settings permission or runs enableCallShow. Each path keeps the stored
 * on flag and the toggle's selected state in step. onResume switches the flag off if the video
 * file is missing, then refreshes the toggle.
 */
package com.elvivan.implement_module_function.pack_mine.activity

import app.util.AppSettings
import settings.PermissionChecker
import aop.NeedsPermission
import aspect.SingleClick
import callshow.CallShowPermission
import callshow.CallShowSettings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import utils.FileUtils
import toast.ToastUtils2
import app.entrypoint.KeepAnnotation
import app.resource.RouteNavigator
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPermissionActivity
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityCallShowManageBinding
import me.charity.core.adapter.InnerPagerState2Adapter

@KeepAnnotation
@Route(path = "/common/mine/CallShowManageActivity")
class CallShowManageActivity : Hilt_CallShowManageActivity<ActivityCallShowManageBinding>() {


    @SingleClick
    override fun onClick(view: View) {

        when(view.id){
            R.id.open_call_show->{
                // The stored flag decides which way the toggle goes, not the view's selected
                // state. onResume copies the flag onto the view.
                if(AppSettings.isCallShowOn()){
                    removeCallShow()
                }else{
                    onCallShowToggle()
                }
            }

            R.id.page_finish -> {
                onBackPressed()
            }
        }
    }
    /**
     * Opens the system settings when CallShowPermission reports it is not enabled. It then always
     * clears the permission and marks the feature off, both in AppSettings and on the toggle.
     */
    @NeedsPermission(Manifest.permission.WRITE_SETTINGS)
    private fun removeCallShow() {
        if (!CallShowPermission.isEnabled()) {
            CallShowSettings.openSettings()
        }
        CallShowPermission.clearPermission(this)
        AppSettings.setCallShowOn(false)
        binding.openCallShow.isSelected = false

    }

    /**
     * The flag is set on before the CallShowSettings check and set back to off if that check
     * fails, so a failed attempt never leaves it on.
     */
    fun enableCallShow(){
        if (PermissionChecker.isGranted(this)) {
            AppSettings.setCallShowOn(true)
            if (CallShowSettings.isEnabled(this)) {
                binding.openCallShow.isSelected = true
                ToastUtils2.show("来电显示设置成功")
            } else {
                AppSettings.setCallShowOn(false)
                ToastUtils2.show("来电显示设置失败")
            }
        } else {
            // The result code and data are ignored, and the permission check runs again instead.
            // If it still fails, nothing changes and no toast is shown.
            startActivityLauncher.launch(SetCallShowPermissionActivity::class.java, bundleOf()){  resultCode: Int, data: Intent? ->
                if (PermissionChecker.isGranted(this)) {
                    AppSettings.setCallShowOn(true)
                    if (CallShowSettings.isEnabled(this)) {
                        binding.openCallShow.isSelected = true
                        ToastUtils2.show("来电显示设置成功")
                    } else {
                        AppSettings.setCallShowOn(false)
                        ToastUtils2.show("来电显示设置失败")
                    }
                }
            }

        }

    }

    fun onCallShowToggle() {
        // Without the video file, a toast is shown and the method returns before any permission
        // step, so the flag stays off.
        if(!FileUtils.isFileExists(AppSettings.callShowVideo.path())){
            ToastUtils2.show("请先生成你的来电秀视频")
            return
        }
        // When CallShowPermission reports it is enabled, only the write-settings request is made
        // and enableCallShow is not called.
        if (CallShowPermission.isEnabled()) {
           requestWriteSettings()
        }else{
            enableCallShow()
        }
    }
    fun requestWriteSettings() {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_SETTINGS)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    // The flag is turned on only if hasPermission succeeds for the video path. On
                    // failure or denial, only a toast is shown and the flag is left as it was.
                    if (CallShowPermission.hasPermission(
                            this@CallShowManageActivity,
                            AppSettings.callShowVideo.path()
                        )
                    ) {
                        AppSettings.setCallShowOn(true)
                        binding.openCallShow.isSelected = true
                        ToastUtils2.show("来电显示设置成功")
                    } else {
                        ToastUtils2.show("来电显示设置失败")
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    ToastUtils2.show("来电显示设置失败")
                }

            })
    }

    override fun isTitleBarLayout(): Boolean {
        // Inverts whatever the base class returns for the title-bar layout.
        return !super.isTitleBarLayout()
    }
    fun initView(){
        binding.apply {
              setOnClickListeners(pageFinish, openCallShow)
              // The pager holds exactly one fragment, taken from the route. Setting the offscreen
              // limit to the item count, here 1, keeps that fragment alive.
              viewPager2.apply {
                  val adapter = InnerPagerState2Adapter(this@CallShowManageActivity)
                  adapter.submitFragments(mutableListOf<Fragment>().apply {
                      RouteNavigator.getFragment(this@CallShowManageActivity, "/common/mine/CallShowMyReloadingListFragment").apply {
                          add(this)
                      }
                  })
                  setAdapter(adapter)
                  setOffscreenPageLimit(adapter.itemCount)
              }

                // One tab title is given, matching the single page.
                tabLayout.setViewPager(binding.viewPager2, arrayListOf("换脸视频"))
             }
    }

    override fun onBackPressed() {
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // FLAG_SECURE is added only when AppSettings reports both that secure mode is not
         // disabled and that the lock is not enabled.
         if (!AppSettings.isSecureDisabled() && !AppSettings.isLockEnabled()) {
             window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
         }
        ImmersionBar.IlllIiii1iIlIlii(this, binding.titleBar)
        ImmersionBar.with(this,false)
            .lllIi1iII1l11ll(false).Iil1l11lI1lIl1l1()

        initView()
    }

    override fun onResume() {
        super.onResume()
        // This runs every time the screen returns to the foreground, for example after the
        // settings or permission screen closes, so a deleted video file turns the feature off.
        if(!FileUtils.isFileExists(AppSettings.callShowVideo.path())){
            AppSettings.setCallShowOn(false)
        }
        binding.openCallShow.isSelected = AppSettings.isCallShowOn()
    }
}
