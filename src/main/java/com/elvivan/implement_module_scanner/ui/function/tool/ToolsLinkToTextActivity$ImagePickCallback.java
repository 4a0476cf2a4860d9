package com.elvivan.implement_module_scanner.ui.function.tool;

import com.leo.picture.lib.entity.LocalMedia;

import media.MediaPathResolver;

import java.util.ArrayList;

import callback.ResultCallback;

import file.FileUtils;

public class ToolsLinkToTextActivity$ImagePickCallback implements ResultCallback<LocalMedia> {
    public final ToolsLinkToTextActivity activity;

    public ToolsLinkToTextActivity$ImagePickCallback(ToolsLinkToTextActivity activity) {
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
            // Only video paths are passed on, and they are compressed before conversion.
            if (videoPath != null && FileUtils.isVideo(videoPath)) {
                ToolsLinkToTextActivity.processVideoPathFrom(activity, videoPath);
            }
        }
    }
}
