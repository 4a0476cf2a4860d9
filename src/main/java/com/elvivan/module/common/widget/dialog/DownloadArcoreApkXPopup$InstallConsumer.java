/*
 * Success callback for the APK download. If AppUtils can read APK info from the saved path, it
 * starts installing that file, notifies the listener and dismisses. Otherwise it reports a
 * download error.
 */
package com.elvivan.module.common.widget.dialog;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

import io.reactivex.functions.Consumer;

public class DownloadArcoreApkXPopup$InstallConsumer implements Consumer<String> {

    public final DownloadArcoreApkXPopup popup;

    public DownloadArcoreApkXPopup$InstallConsumer(DownloadArcoreApkXPopup target) {
        this.popup = target;
    }

    @Override
    public void accept(String path) throws Exception {
        // A null result sends an unreadable or partial file to the error path instead of the
        // installer.
        if (AppUtils.getApkInfo(new File(path)) != null) {
            AppUtils.installApp(path);
            if (popup.listener != null) {
                popup.listener.onInstalled();
            }
            popup.dismiss();
        } else {
            popup.showDownloadError();
        }
    }
}
