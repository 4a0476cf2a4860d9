/*
 * Turns a picker result into one file path. The first picked item goes through
 * PictureSelectorUtil.getLocalPath, and the callback from the constructor gets that path only when
 * FileUtils finds the file. Any other outcome shows a fixed toast, and cancelling does nothing.
 */
package app.util;

import app.util.PictureSelectorUtil.OnResultCallback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import utils.FileUtils;

import toast.ToastUtils2;

import java.util.ArrayList;

public class ActivityCameraGalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    public final OnResultCallback callback;

    @Override
    public void onCancel() {
    }

    public ActivityCameraGalleryResultListener(OnResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        OnResultCallback onResultCallback;
        // Items after the first are ignored; a null or empty list skips straight to the toast.
        if (result != null && result.size() > 0) {
            String localPath = PictureSelectorUtil.getLocalPath(result.get(0));
            if (FileUtils.isFileExist(localPath) && (onResultCallback = this.callback) != null) {
                onResultCallback.onResult(localPath);
                return;
            }
        }
        ToastUtils2.showToast("\u56fe\u7247\u83b7\u53d6\u5931\u8d25");
    }
}
