package com.elvivan.module.common.widget.dialog;

import android.view.View;

import lIl111li1ill.ii11IIIIii_2;
import rxhttp.wrapper.entity.Progress;

public class DownloadArcoreApkXPopup$ProgressConsumer implements ii11IIIIii_2<Progress> {
    public final DownloadArcoreApkXPopup popup;

    public DownloadArcoreApkXPopup$ProgressConsumer(DownloadArcoreApkXPopup target) {
        popup = target;
    }

    @Override
    public void accept(Progress progress) throws Throwable {
        popup.binding.progressBar.setVisibility(View.VISIBLE);
        popup.binding.downloadButton.setVisibility(View.INVISIBLE);
        popup.binding.progressBar.setProgress(progress.getProgress());
    }
}
