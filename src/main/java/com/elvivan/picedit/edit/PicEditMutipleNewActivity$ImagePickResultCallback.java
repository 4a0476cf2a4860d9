/*
 * Activity-result callback that checks no result code itself: every result, including cancelled
 * ones, goes whole to the held activity's camera-result handler.
 */
package com.elvivan.picedit.edit;

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * 处理Activity返回结果
 */
public class PicEditMutipleNewActivity$ImagePickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PicEditMutipleNewActivity activity;

    public PicEditMutipleNewActivity$ImagePickResultCallback(PicEditMutipleNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        PicEditMutipleNewActivity.handleCameraResultStatic(activity, result);
    }
}
