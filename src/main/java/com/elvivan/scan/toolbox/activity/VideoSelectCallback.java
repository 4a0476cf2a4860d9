/*
 * Receives the gallery pick for ToolsMd5Activity, previews the first video, shows its MD5, and
 * then starts the activity's conversion. It works only through the activity's static accessors and
 * keeps a reference to the activity for as long as the callback lives.
 */
package com.elvivan.scan.toolbox.activity;

import helper.FileHelper;
import app.util.PictureSelectorUtil;

import android.view.View;

import com.elvivan.scan.databinding.ActivityToolsMd5Binding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class VideoSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final ToolsMd5Activity activity;

    public VideoSelectCallback(ToolsMd5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first item is used. A null or empty list, a path that cannot be resolved, or a
        // missing file ends here with no message.
        if (result != null && result.size() > 0) {
            String videoPath = PictureSelectorUtil.getLocalPath(result.get(0));
            if (videoPath != null && FileUtils.isExistingFile(videoPath)) {
                ((ActivityToolsMd5Binding) ToolsMd5Activity.getPreviewBinding(activity)).videoLayout
                        .setVisibility(View.VISIBLE);

                ToolsMd5Activity.getVideoHelper(activity).setUpVideo("", videoPath, "");
                // The original's MD5 is computed off the main thread; the copy starts once it is shown.
                Observable.just(videoPath)
                        .map(FileHelper::getFileMd5)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(md5 -> {
                            ((ActivityToolsMd5Binding) ToolsMd5Activity.getTextBinding(activity)).tvOriginalMd5
                                    .setText(md5);
                            ToolsMd5Activity.forwardVideoPath(activity, videoPath);
                        }, e -> ToolsMd5Activity.forwardVideoPath(activity, videoPath));
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
