/*
 * Result callback for the member-center launch that makes the held activity build and send its
 * crop result through finishWithCropResult on RESULT_OK, ignoring any other code.
 */
package com.elvivan.picedit.edit;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public class PicEditActivity$TakePhotoResultCallback implements ActivityResultCallback<ActivityResult> {
  public final PicEditActivity activity;

  public PicEditActivity$TakePhotoResultCallback(PicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      activity.finishWithCropResult();
    }
  }
}
