/*
 * Result listener for PictureSelectorUtil.openCameraGalleryFragment, so the picked item may come
 * from the gallery or from the camera tile. Only the first item is resolved via getLocalPath and
 * passed on when the file exists and a callback is set.
 */
package app.util;

import app.util.PictureSelectorUtil.OnResultCallback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import utils.FileUtils;

import toast.ToastUtils2;

import java.util.ArrayList;

public class FragmentCameraGalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    public final OnResultCallback callback;

    @Override
    public void onCancel() {
    }

    public FragmentCameraGalleryResultListener(OnResultCallback callback) {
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
        // Every failed case lands here, while onCancel shows nothing.
        ToastUtils2.showToast("\u56fe\u7247\u83b7\u53d6\u5931\u8d25");
    }
}
