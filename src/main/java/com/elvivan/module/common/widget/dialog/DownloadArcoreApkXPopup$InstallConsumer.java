package com.elvivan.module.common.widget.dialog;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

import lIl111li1ill.ii11IIIIii_2;

public class DownloadArcoreApkXPopup$InstallConsumer implements ii11IIIIii_2<String> {

    public final DownloadArcoreApkXPopup popup;

    public DownloadArcoreApkXPopup$InstallConsumer(DownloadArcoreApkXPopup target) {
        this.popup = target;
    }

    @Override
    public void accept(String path) throws Throwable {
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
