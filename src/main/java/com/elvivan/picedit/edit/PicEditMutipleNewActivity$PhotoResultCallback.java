/*
 * Activity-result callback that forwards every result unchanged to the held activity's result
 * handler, without checking the result code or reading the data here.
 */
package com.elvivan.picedit.edit;

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * 处理Activity返回结果
 */
public class PicEditMutipleNewActivity$PhotoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PicEditMutipleNewActivity activity;

    public PicEditMutipleNewActivity$PhotoResultCallback(PicEditMutipleNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        PicEditMutipleNewActivity.handleResultStatic(activity, result);
    }
}
