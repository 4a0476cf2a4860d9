package com.elvivan.module.common.widget.dialog;

import android.view.View;

import lIl111li1ill.ii11IIIIii_2;

public class DownloadArcoreApkXPopup$ProgressConsumer implements ii11IIIIii_2<lIlII1il1il11l11.ii11IIIIii_2> {
    public final DownloadArcoreApkXPopup popup;

    public DownloadArcoreApkXPopup$ProgressConsumer(DownloadArcoreApkXPopup target) {
        popup = target;
    }

    @Override
    public void accept(lIlII1il1il11l11.ii11IIIIii_2 progress) throws Throwable {
        popup.binding.progressBar.setVisibility(View.VISIBLE);
        popup.binding.downloadButton.setVisibility(View.INVISIBLE);
        popup.binding.progressBar.setProgress(progress.liiilI1llIiIll());
    }
}
