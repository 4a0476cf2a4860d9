/*
 * Shows a centered update prompt built from an AppVersionBean and, when the user accepts, either
 * opens the app market or downloads the APK and installs it. The caller must pass the version data
 * through one of the setUpdateInfo overloads before the popup is shown, because onCreate reads it
 * to fill the title, the notes and whether the cancel button is visible. A click on update goes
 * through onDownloadClick to startUpdate and downloadApk, which swap the buttons for a progress
 * bar fed by the download's progress callbacks. A valid APK is installed and the app exits. A
 * missing address, a failed download or an unreadable file ends in notifyDownloadError, which
 * tells the optional DownloadListener, shows a toast and closes the popup.
 */
package com.elvivan.lib_common_new.widget.dialog

import helper.MarketHelper
import helper.DownloadHelper
import toast.ToastUtil
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsPopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import download.DownloadProgress
import java.io.File
import rxhttp.wrapper.param.RxHttp
import utils.FileUtils
import json.JsonUtils

/**
 * App升级提示Dialog
 */
class AppUpdateXPopup(context: Context) : CenterPopupView(context) {
    /**
     * Stays null until onCreate binds the inflated layout, and later steps use safe calls on it,
     * so they do nothing before that point.
     */
    private var binding: CsPopupAppUpdateBinding? = null
    private var downloadListener: DownloadListener? = null

    private lateinit var mUpdateInfoBean: AppVersionBean

    interface DownloadListener {
        fun onDownloadFailed()
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cs_popup_app_update
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = CsPopupAppUpdateBinding.bind(popupImplView).apply {
            btnUpdate.setOnClickListener {
                onDownloadClick()
            }
            btnCancel.setOnClickListener {
                dismissOnClick()
            }
            // A forceFlag of 0 shows the cancel button; any other value hides it, leaving the user
            // only the update button.
            btnCancel.isVisible = mUpdateInfoBean.forceFlag == 0
            tvTitle.text = "是否更新到${formatVersion(mUpdateInfoBean.lastVersion)}版本"
            tvContent.text = mUpdateInfoBean.updateContent
            progressBar.progress = 0
            progressBar.max = 100

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener means a download that finishes after the popup is destroyed no
        // longer reaches the caller.
        downloadListener = null
    }

    fun setOnDownloadListener(listener: DownloadListener?) {
        downloadListener = listener
    }

    private fun onDownloadClick() {
        if (mUpdateInfoBean.isAppMarketDownload) {
            MarketHelper.openAppMarket(context)
        } else {
            startUpdate()
        }
    }

    private fun dismissOnClick() {
        dismiss()
    }

    fun setUpdateInfo(appVersionBean: AppVersionBean) {
        mUpdateInfoBean = appVersionBean
    }

    fun setUpdateInfo(data: String) {
        mUpdateInfoBean = JsonUtils.fromJson(data, AppVersionBean::class.java)
    }

    private fun startUpdate() {
        binding?.apply {
            // Without an address there is nothing to fetch, so the error path runs and the popup
            // closes.
            if (mUpdateInfoBean.downloadAddress.isNullOrEmpty()) {
                notifyDownloadError()
                return
            }
            buttonLayout.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
            btnCancel.visibility = View.GONE
            downloadApk()
        }
    }

    /**
     * 下载固定地址的安装包
     */
    @SuppressLint("CheckResult")
    private fun downloadUpdatePackage() {
        FileUtils.createOrExistsDir(DownloadHelper.getDownloadDir())
        val savePath = "${DownloadHelper.getDownloadDir()}${File.separator}ayh_v3.4.93_ayhapppc.apk"
        RxHttp.get("https://dl.msxf.com/static/msupdate/apk/com.msxf.ayh/3049300/ayh_v3.4.93_ayhapppc.apk")
            .asDownload(savePath)
            .onProgress {
                refreshProgress(it)
            }.subscribe({
                if (checkApk(File(it))) {
                    AppUtils.installApp(it)
                    AppUtils.exitApp()
                } else {
                    notifyDownloadError()
                }
            }, {
                notifyDownloadError()
            })
    }

    /**
     * 下载更新信息中的安装包，已下载且有效时直接安装
     */
    @SuppressLint("CheckResult")
    private fun downloadApk() {
        FileUtils.createOrExistsDir(DownloadHelper.getDownloadDir())
        val savePath = "${DownloadHelper.getDownloadDir()}${File.separator}${DownloadHelper.getFileName(mUpdateInfoBean.downloadAddress!!)}"
        // An existing file is reused only when it parses as an APK; a missing file or one that
        // does not parse triggers a fresh download to the same path.
        if (!FileUtils.isFileExists(savePath) || AppUtils.getApkInfo(savePath) == null) {
            RxHttp.get(mUpdateInfoBean.downloadAddress!!)
                .asDownload(savePath)
                .onProgress {
                    updateProgress(it)
                }.subscribe({
                    // The finished file is checked again before installing, and installApp is
                    // followed by exitApp, which closes this app.
                    if (checkApk(File(it))) {
                        AppUtils.installApp(it)
                        AppUtils.exitApp()
                    } else {
                        notifyDownloadError()
                    }
                }, {
                    notifyDownloadError()
                })
        } else {
            AppUtils.installApp(savePath)
            AppUtils.exitApp()
        }
    }

    private fun updateProgress(progress: DownloadProgress) {
        binding?.progressBar?.progress = progress.progress
    }

    private fun refreshProgress(progress: DownloadProgress) {
        binding?.progressBar?.progress = progress.progress
    }

    private fun notifyDownloadError() {
        downloadListener?.onDownloadFailed()
        ToastUtil.show("下载安装包出错，请稍后重试")
        dismiss()
    }

    private fun formatVersion(version: String?): String {
        if (version.isNullOrEmpty()) return ""
        val sb = StringBuilder(version)
        var index = version.length
        repeat(3) {
            if (--index > 0) {
                sb.insert(index, ".")
            } else {
                return sb.toString()
            }
        }
        return sb.toString()
    }

    /**
     * Treats a file as valid only when AppUtils can read APK info from it.
     */
    private fun checkApk(apk: File?): Boolean {
        return apk != null && AppUtils.getApkInfo(apk) != null
    }
}
