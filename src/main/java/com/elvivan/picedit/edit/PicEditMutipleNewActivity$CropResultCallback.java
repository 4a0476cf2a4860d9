/*
 * Activity-result callback that asks the held activity to refresh its crop state only when the
 * launched screen finishes with RESULT_OK; any other result code is dropped without touching the
 * activity.
 */
package com.elvivan.picedit.edit;

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * 处理Activity返回结果
 */
public class PicEditMutipleNewActivity$CropResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PicEditMutipleNewActivity activity;

    public PicEditMutipleNewActivity$CropResultCallback(PicEditMutipleNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            PicEditMutipleNewActivity.refreshCropStateStatic(activity);
        }
    }
}
