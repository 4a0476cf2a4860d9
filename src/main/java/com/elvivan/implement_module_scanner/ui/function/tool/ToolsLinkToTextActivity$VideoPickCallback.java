/*
 * Handles the video picker's result by passing the first item's local path straight to the
 * presenter when that path is a video, without compressing it first. The loading message is shown
 * before the path is checked.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import com.luck.picture.lib.entity.LocalMedia;

import app.util.PictureSelectorUtil;

import java.util.ArrayList;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import utils.FileUtils;

public class ToolsLinkToTextActivity$VideoPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final ToolsLinkToTextActivity activity;

    public ToolsLinkToTextActivity$VideoPickCallback(ToolsLinkToTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            activity.showLoading("正在转换中...");
            // Only the first item is read, because the picker is limited to one selection.
            String videoPath = PictureSelectorUtil.getLocalPath(result.get(0));
            if (videoPath != null && FileUtils.isVideo(videoPath)) {
                ToolsLinkToTextActivity.getPresenter(activity).convertVideoPath(videoPath);
            }
        }
    }
}
