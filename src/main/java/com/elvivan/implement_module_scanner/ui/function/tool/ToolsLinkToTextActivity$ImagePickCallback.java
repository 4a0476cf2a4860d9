/*
 * Handles the image picker's result by taking the first item and showing a loading message. If the
 * item's local path is a video, it goes to the activity's compression step. Any other pick ends in
 * an error toast, which also hides the loading. Cancelling does nothing.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import com.luck.picture.lib.entity.LocalMedia;

import app.util.PictureSelectorUtil;

import java.util.ArrayList;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import utils.FileUtils;

public class ToolsLinkToTextActivity$ImagePickCallback implements OnResultCallbackListener<LocalMedia> {
    public final ToolsLinkToTextActivity activity;

    public ToolsLinkToTextActivity$ImagePickCallback(ToolsLinkToTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty result leaves the screen unchanged, and no loading is shown.
        if (result != null && result.size() > 0) {
            activity.showLoading("正在转换中...");
            String videoPath = PictureSelectorUtil.getLocalPath(result.get(0));
            if (videoPath != null && FileUtils.isVideo(videoPath)) {
                ToolsLinkToTextActivity.processVideoPathFrom(activity, videoPath);
            } else {
                // Nothing here turns a picture to text: the loading ends with the failure.
                activity.showError("转换失败");
            }
        }
    }
}
