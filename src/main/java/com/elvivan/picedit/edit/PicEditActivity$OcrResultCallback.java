/*
 * Result callback for the member-center launch that calls openOcrActivity on the held activity
 * when the result code is RESULT_OK, and does nothing for any other code.
 */
package com.elvivan.picedit.edit;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public class PicEditActivity$OcrResultCallback implements ActivityResultCallback<ActivityResult> {
  public final PicEditActivity activity;

  public PicEditActivity$OcrResultCallback(PicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      activity.openOcrActivity();
    }
  }
}
