package com.elvivan.module.common.widget.dialog;

import lIl111li1ill.ii11IIIIii_2;

public class DownloadArcoreApkXPopup$ErrorConsumer implements ii11IIIIii_2<Throwable> {

    public final DownloadArcoreApkXPopup popup;

    public DownloadArcoreApkXPopup$ErrorConsumer(DownloadArcoreApkXPopup target) {
        popup = target;
    }

    @Override
    public void accept(Throwable throwable) throws Throwable {
        popup.showDownloadError();
    }
}
