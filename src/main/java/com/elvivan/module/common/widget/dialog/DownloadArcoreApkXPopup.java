/*
 * Shows a centered dialog that downloads an APK described by an ArCoreApkBean and hands the file
 * to the system installer. The download button starts an RxHttp download into the app's APK folder
 * on the io scheduler. Progress, success and failure each go to a small consumer class that holds
 * this popup and updates its binding, calls its listener or closes it. apkBean must be set with
 * setArCoreApkBean before downloading, because its apk_file URL gives both the source and the file
 * name. Closing the dialog by any path stops a running download.
 */
package com.elvivan.module.common.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import aop.NeedsPermission;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ArCoreApkBean;
import com.elvivan.module.common.databinding.XpopupDownloadArApkBinding;
import com.lxj.xpopup.core.CenterPopupView;

import rxhttp.wrapper.param.RxHttp;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.util.FileStorage;

import utils.FileUtils;

public class DownloadArcoreApkXPopup extends CenterPopupView {
    public XpopupDownloadArApkBinding binding;

    public Listener listener;

    /**
     * Null until the first download starts; kept so onDismiss can dispose it.
     */
    private Disposable download;

    public DownloadArcoreApkXPopup(@NonNull Context context) {
        super(context);
    }

    @Override public int getImplLayoutId() {
        return R.layout.xpopup_download_ar_apk;
    }

    public ArCoreApkBean apkBean;

    @Override public void onCreate() {
        super.onCreate();
        binding = XpopupDownloadArApkBinding.bind(getPopupImplView());
        binding.downloadButton.setOnClickListener(this::onDownloadClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onDownloadClick(View v) {
        startDownloadApk();
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void startDownloadApk() {
        // Ensures the directory exists before the download writes into it.
        FileUtils.createOrExistsDir(FileStorage.getApkDir());
        // The file name comes from the URL, so the same URL always maps to the same save path.
        String savePath = FileStorage.getApkDir() + File.separator + FileStorage.getFileNameFromUrl(apkBean.getApk_file());
        // Progress is delivered on the main thread because its consumer changes views; the result
        // and any error are observed there as well.
        download = RxHttp.get(apkBean.getApk_file())
                .asDownload(savePath, AndroidSchedulers.mainThread(), new DownloadArcoreApkXPopup$ProgressConsumer(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadArcoreApkXPopup$InstallConsumer(this),
                        new DownloadArcoreApkXPopup$ErrorConsumer(this));
    }

    @Override public int getMaxWidth() {
        return 0;
    }

    @Override public int getMaxHeight() {
        return 0;
    }

    @Override protected void onDismiss() {
        super.onDismiss();
        // Disposing ends the subscription, so after the dialog closes it delivers no more
        // progress, no install and no error toast.
        if (download != null) {
            download.dispose();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    public void setOnMessageClickListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onInstalled fires right after AppUtils.installApp is called for the downloaded file.
     */
    public interface Listener {
        void onInstalled();
    }

    /**
     * Shared by the error consumer and by the install consumer when the file has no readable APK
     * info.
     */
    public final void showDownloadError() {
        ToastUtils.showShort("下载安装包出错，请稍后重试");
        dismiss();
    }

    public void setArCoreApkBean(ArCoreApkBean data) {
        apkBean = data;
    }
}
