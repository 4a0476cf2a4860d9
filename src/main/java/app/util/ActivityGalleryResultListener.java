/*
 * Result listener for PictureSelectorUtil.openGalleryActivity: it resolves only the first picked
 * item to a local path and passes it to the callback given at construction.
 */
package app.util;

import app.util.PictureSelectorUtil.OnResultCallback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import utils.FileUtils;

import toast.ToastUtils2;

import java.util.ArrayList;

public class ActivityGalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    public final OnResultCallback callback;

    @Override
    public void onCancel() {
    }

    public ActivityGalleryResultListener(OnResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        OnResultCallback onResultCallback;
        if (result != null && result.size() > 0) {
            String localPath = PictureSelectorUtil.getLocalPath(result.get(0));
            if (FileUtils.isFileExist(localPath) && (onResultCallback = this.callback) != null) {
                onResultCallback.onResult(localPath);
                return;
            }
        }
        // Reached for a null or empty result, a path that fails the existence check, or a null
        // callback.
        ToastUtils2.showToast("\u56fe\u7247\u83b7\u53d6\u5931\u8d25");
    }
}
