/*
 * Shows a centred update popup for an AppVersionBean, downloads the APK when the user taps the
 * button, then installs it and exits the app. Call setUpdateInfo before the popup is created,
 * because onCreate reads updateInfo to fill the content and decide whether the close button shows.
 * The click handler swaps the button for the progress bar, downloadUpdateApk streams the file, and
 * the result goes either to install or to handleDownloadFailure. Any listener is told about
 * failures and is cleared in onDestroy.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.databinding.PopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import app.http.HttpClient
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.FileStorage
import toast.ToastUtils2
import utils.FileUtils
import utils.StringUtils

class AppUpdateXPopup(context: Context) : CenterPopupView(context) {

    fun interface DownloadListener {
        fun onDownloadFailed()
    }

    /**
     * Nullable because the progress callback writes through it and may run after the view is gone.
     */
    private var binding: PopupAppUpdateBinding? = null
    /**
     * lateinit, so reading it before setUpdateInfo throws UninitializedPropertyAccessException.
     */
    private lateinit var updateInfo: AppVersionBean

    private var downloadListener: DownloadListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_app_update

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopupAppUpdateBinding.bind(popupImplView)
        binding?.let { viewBinding ->
            viewBinding.tvButton.setOnClickListener {
                //没有下载链接
                if (StringUtils.isEmpty(updateInfo.download)) {
                    handleDownloadFailure()
                    return@setOnClickListener
                }
                // INVISIBLE keeps the button's layout space so the popup does not resize. The
                // close button is hidden so the popup cannot be dismissed mid-download.
                viewBinding.tvButton.visibility = View.INVISIBLE
                viewBinding.progressBar.visibility = View.VISIBLE
                viewBinding.ivClose.visibility = View.GONE
                downloadUpdateApk()
            }
            viewBinding.ivClose.setOnClickListener {
                dismiss()        // 点击按钮关闭弹窗
            }

            // Only is_force == 0 shows the close button. Any other value, for example 1, hides it
            // and leaves the download as the only way forward.
            viewBinding.ivClose.visibility = if (updateInfo.is_force == 0) View.VISIBLE else View.GONE
            viewBinding.tvContent.text = updateInfo.content
            viewBinding.progressBar.progress = 0
            // The bar runs from 0 to 100, and each download progress value is shown against this
            // max.
            viewBinding.progressBar.max = 100
        }
    }

    /**
     * Notifies the listener before the toast and dismiss, so it runs while the popup is still
     * showing.
     */
    private fun handleDownloadFailure() {
        downloadListener?.onDownloadFailed()
        ToastUtils2.show("下载安装包出错，请稍后重试")
        dismiss()
    }

    /**
     * Creates the APK directory before the download writes into it. For example, if the URL yields
     * the name "v2.apk", the file is written to the APK directory plus separator plus "v2.apk".
     */
    private fun downloadUpdateApk() {
        val fileDir = FileStorage.getApkDir()
        FileUtils.createDir(fileDir)
        val fileName = FileStorage.getFileNameFromUrl(updateInfo.download)
        val outFilePath = "${FileStorage.getApkDir()}${File.separator}$fileName"
        // Progress is observed on the Android main thread, which allows the progress bar to be
        // updated directly. On success the saved path is checked, then installed, then the app
        // exits. Errors and invalid files both go to handleDownloadFailure.
        HttpClient.get(updateInfo.download)
            .download(outFilePath, AndroidSchedulers.mainThread()) { downloadProgress ->
                binding?.progressBar?.progress = downloadProgress.progress
            }
            .subscribe({
                if (isApkValid(File(it))) {
                    AppUtils.installApp(it)
                    AppUtils.exitApp()
                } else {
                    handleDownloadFailure()
                }
            }, {
                handleDownloadFailure()
            })
    }

    private fun startApkDownload() {
        FileUtils.createDir(FileStorage.getApkDir())
        val outFilePath = FileStorage.getApkDir() + File.separator + "app.apk"
        HttpClient.get("https://downloads.example/apk/app.apk")
            .download(outFilePath, AndroidSchedulers.mainThread()) { downloadProgress ->
                binding?.progressBar?.progress = downloadProgress.progress
            }
            .subscribe({
                if (isApkValid(File(it))) {
                    AppUtils.installApp(it)
                    AppUtils.exitApp()
                } else {
                    handleDownloadFailure()
                }
            }, {
                handleDownloadFailure()
            })
    }

    /**
     * Counts the file as valid only when AppUtils can read package info from it, so a partial or
     * non-APK download is rejected.
     */
    private fun isApkValid(apkFile: File?): Boolean {
        val appInfo = AppUtils.getApkInfo(apkFile)
        return apkFile != null && appInfo != null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so the destroyed popup does not keep a reference to it.
        setOnDownloadListener(null)
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    fun setOnDownloadListener(listener: DownloadListener?) {
        downloadListener = listener
    }

    fun setUpdateInfo(appVersionBean: AppVersionBean) {
        updateInfo = appVersionBean
    }
}
