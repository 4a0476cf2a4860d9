/*
 * Offers to download an AR service APK and install it. Tapping the download button fetches the
 * file into the download directory on an IO thread, swapping the button for a progress bar as
 * progress arrives. The result is handled on the main thread. A file that parses as an APK goes to
 * the system installer, the listener is told, and the popup closes. A failed download or an
 * unreadable file shows a toast and closes the popup. Dismissing the popup, including through the
 * cancel button, disposes any running download.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import aop.Permissions;

import app.util.AppSettings;

import com.blankj.utilcode.util.AppUtils;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.databinding.XpopupDownloadArApkBinding;
import com.lxj.xpopup.core.CenterPopupView;


import download.DownloadProgress;

import rxhttp.wrapper.param.RxHttp;

import java.io.File;

import storage.StoragePaths;

import toast.ToastUtil;

import utils.FileUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DownloadArcoreApkXPopup extends CenterPopupView {
    public DownloadListener listener;
    public XpopupDownloadArApkBinding binding;
    private Disposable download;

    public interface DownloadListener {
        void onDownloadSuccess();
    }

    public DownloadArcoreApkXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_download_ar_apk;
    }

    @SuppressLint("CheckResult")
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void startDownloadApk() {
        // Creates the download directory before a file inside it is written.
        FileUtils.makeDirs(StoragePaths.getDownloadDir());
        String apkPath = StoragePaths.getDownloadDir() + File.separator + StoragePaths.getApkPath(AppSettings.getArcoreApkName());
        // The Disposable is kept so onDismiss can stop the transfer. Observing on the main thread
        // lets installApk and onDownloadError touch views and show a toast.
        download = RxHttp.get(AppSettings.getArcoreApkName())
                .asDownload(apkPath, this::updateProgress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::installApk, this::onDownloadError);
    }

    private void onDownloadError(Throwable error) {
        showDownloadError();
    }

    private void updateProgress(DownloadProgress progress) {
        binding.progressBar.setVisibility(View.VISIBLE); //让可见
        binding.downloadButton.setVisibility(View.INVISIBLE);  //让不可见
        // Every progress event repeats the same visibility swap. The first event hides the button,
        // and later events only move the bar.
        binding.progressBar.setProgress(progress.getProgress());
    }

    private void installApk(String apkPath) {
        // A null package info means the downloaded file cannot be read as an APK, which is handled
        // like a failed download.
        if (AppUtils.getApkInfo(new File(apkPath)) != null) {
            AppUtils.installApp(apkPath);
            if (this.listener != null) {
                // The listener is optional. It is called once the install request is made, not
                // when installation finishes.
                this.listener.onDownloadSuccess();
            }
            dismiss();
        } else {
            showDownloadError();
        }
    }

    public final void showDownloadError() {
        ToastUtil.showToast("下载安装包出错，请稍后重试");
        dismiss();
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupDownloadArApkBinding.bind(getPopupImplView());
        //设置左按钮的点击监听器
        binding.downloadButton.setOnClickListener(v -> startDownloadApk());

        //设置右按钮的点击监听器
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // This is null until a download has started. Disposing it stops a transfer that is still
        // running when the popup closes.
        if (download != null) {
            download.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    public void setOnMessageClickListener(DownloadListener listener) {
        this.listener = listener;
    }
}
