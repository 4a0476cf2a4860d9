package com.elvivan.implement_module_scanner.ui.function.tool;

import presentation.LinkToTextPresenter;

import com.leo.picture.lib.entity.LocalMedia;

import media.MediaPathResolver;

import java.util.ArrayList;

import callback.ResultCallback;

import file.FileUtils;

public class ToolsLinkToTextActivity$VideoPickCallback implements ResultCallback<LocalMedia> {
    public final ToolsLinkToTextActivity activity;

    public ToolsLinkToTextActivity$VideoPickCallback(ToolsLinkToTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty pick does nothing; otherwise only the first item is used.
        if (result != null && result.size() > 0) {
            activity.showLoading("正在转换中...");
            String videoPath = MediaPathResolver.resolvePath(result.get(0));
            // The video goes to the presenter as it is, without compression.
            if (videoPath != null && FileUtils.isVideo(videoPath)) {
                ((LinkToTextPresenter) ToolsLinkToTextActivity.getPresenter(activity)).convertVideoPath(videoPath);
            }
        }
    }
}
