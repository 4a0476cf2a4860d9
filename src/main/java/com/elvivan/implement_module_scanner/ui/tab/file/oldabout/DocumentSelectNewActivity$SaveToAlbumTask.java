/*
 * Saves every path to the album on a worker thread, then reports on the main thread.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import app.util.ImageSaver;
import toast.ToastUtil;

/** Saves the selection's pictures to the album off the main thread, then closes the loading view. */
public class DocumentSelectNewActivity$SaveToAlbumTask extends ThreadUtils.Task<Boolean> {
    public final DocumentSelectNewActivity activity;
    public final List<String> paths;

    public DocumentSelectNewActivity$SaveToAlbumTask(DocumentSelectNewActivity activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public Boolean doInBackground() {
        // Starts false for an empty list, so saving nothing reports failure; &= does not stop
        // early, so after the 2nd of 3 fails the 3rd is still saved and the result is false.
        boolean saved = !paths.isEmpty();
        for (String path : paths) {
            saved &= ImageSaver.saveToAlbum(activity, path);
        }
        return saved;
    }

    @Override
    public void onSuccess(Boolean saved) {
        activity.hideLoadingView();
        // Boolean.TRUE.equals treats a null result as a failure.
        ToastUtil.show(Boolean.TRUE.equals(saved) ? "保存至本地成功" : "保存失败");
    }
}
