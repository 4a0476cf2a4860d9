/*
 * Progress callback for the APK download: each update replaces the download button with the
 * progress bar and sets the bar's value.
 */
package com.elvivan.module.common.widget.dialog;

import android.view.View;

import io.reactivex.functions.Consumer;
import rxhttp.wrapper.entity.Progress;

public class DownloadArcoreApkXPopup$ProgressConsumer implements Consumer<Progress> {
    public final DownloadArcoreApkXPopup popup;

    public DownloadArcoreApkXPopup$ProgressConsumer(DownloadArcoreApkXPopup target) {
        popup = target;
    }

    @Override
    public void accept(Progress progress) throws Exception {
        popup.binding.progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space in the layout while the bar is
        // shown.
        popup.binding.downloadButton.setVisibility(View.INVISIBLE);
        popup.binding.progressBar.setProgress(progress.getProgress());
    }
}
