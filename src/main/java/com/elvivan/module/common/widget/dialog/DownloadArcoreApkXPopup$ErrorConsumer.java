/*
 * Error callback for the APK download: on any throwable it shows the popup's error toast and
 * closes the popup.
 */
package com.elvivan.module.common.widget.dialog;

import io.reactivex.functions.Consumer;

public class DownloadArcoreApkXPopup$ErrorConsumer implements Consumer<Throwable> {

    public final DownloadArcoreApkXPopup popup;

    public DownloadArcoreApkXPopup$ErrorConsumer(DownloadArcoreApkXPopup target) {
        popup = target;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        popup.showDownloadError();
    }
}
