// Stand-in for DylanCai's ActivityResult launcher (com.dylanc.activityresult.launcher.StartActivityLauncher):
// registers AndroidX's StartActivityForResult contract on the caller and hands each result to the
// callback given with that launch.
package com.dylanc.activityresult.launcher;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class StartActivityLauncher {

    private final ActivityResultLauncher<Intent> launcher;
    private ActivityResultCallback<ActivityResult> callback;

    public StartActivityLauncher(ActivityResultCaller caller) {
        launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            ActivityResultCallback<ActivityResult> current = callback;
            callback = null;
            if (current != null) {
                current.onActivityResult(result);
            }
        });
    }

    public void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        this.callback = callback;
        launcher.launch(intent);
    }

    public void launch(Intent intent) {
        launch(intent, null);
    }
}
