/*
 * Lets a VIP user pick one short video, then shows its MD5 and makes a copy under
 * StoragePaths.getBaseDir() with a random UUID appended, so the copy has a different MD5. The
 * picker callback plays the video and starts two background jobs. One hashes the original file.
 * The other, processFile, copies the file, alters the copy and hashes it, then stores the copy's
 * path in mediaPath through showMd5Result. The save button hands mediaPath to ImageSaver. Resume,
 * pause and destroy are forwarded to the player helper.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import reactive.ApiCall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import storage.StoragePaths;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.scan.databinding.ActivityToolsMd5Binding;
import com.elvivan.module.common.util.GSYVideoHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import base.BaseActivity;


import toast.ToastUtil;
import common.VipCallback;

import purchase.PurchaseManager;

import app.util.ImageSaver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import aop.NeedsPermission;

import app.util.PictureSelectorUtil;

import utils.FileUtils;

import helper.ImageEngineHolder;

import helper.FileHelper;


@AndroidEntryPoint
@Route(path = "/scanner/ToolsMd5Activity")
public class ToolsMd5Activity extends BaseActivity<ActivityToolsMd5Binding> {

    @Override
    public boolean isCreateBaseTitleBar() {
        return !super.isCreateBaseTitleBar();
    }

    /**
     * Created in initView and used by VideoPickCallback, so the lifecycle methods check it for
     * null.
     */
    private GSYVideoHelper videoHelper;
    /**
     * Stays null until a copy has been made and hashed, so a save pressed before that passes null
     * to ImageSaver.
     */
    String mediaPath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, Object> param = new HashMap<>();
        param.put("page_name", "page_from");
        initView();

    }

    private void initView() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .jBuLjj0cnVMLYvPCQy0u(R.color.transparent)
                .ji9ga9M9kLvXlkYC9Ce0(true)
                .QYYgCIJPY9nPXgQj3gBQ(R.color.black)
                .iy9PgBVFYQPcViJyjuJH(getMBinding().titleBar)
                .eH90lnLXEYvYPVyBiYec();
        addOnClickListener(getMBinding().ivBack,
                getMBinding().tvAdd, getMBinding().tvReplace, getMBinding().tvSave);

        videoHelper = new GSYVideoHelper(this, getMBinding().videoPlayer);
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            // 结束
            finish();
        } else if (v.getId() == R.id.tv_add || v.getId() == R.id.tv_replace) {
            // Both the add and replace buttons go through the same VIP check. Only VIP users reach
            // the picker; others are sent to the VIP centre with orderFrom set to "Md5".
            PurchaseManager.checkVip(ToolsMd5Activity.this, new VipCallback() {
                @Override
                public void onVipResult(boolean isVip) {
                    if (isVip){
                        selectVideo();
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderFrom", "Md5");
                        PurchaseManager.openVipCenter(bundle);
                    }
                }
            });

        } else if (v.getId() == R.id.tv_save) {
            boolean isSuccess = ImageSaver.saveImage(this, mediaPath);
            if (isSuccess) {
                ToastUtil.showToast("保存成功");
            } else {
                ToastUtil.showToast("保存失败");
            }
        }
    }

    @Override
    public void onResume() {
        // The player is resumed, paused and destroyed before the matching super call in each of
        // these three methods.
        if (videoHelper != null)
            videoHelper.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (videoHelper != null)
            videoHelper.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (videoHelper != null)
            videoHelper.onDestroy();
        super.onDestroy();
    }

    /**
     * The picker allows exactly one video (both the minimum and maximum are 1), shows 4 items per
     * row, offers the camera, allows previewing, and limits the video length to 5 seconds.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void selectVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo()).setImageEngine(ImageEngineHolder.INSTANCE.getImageEngine())
                .setMaxSelectNum(1)
                .setImageSpanCount(4)
                .setMinSelectNum(1)
                .isDisplayCamera(true).isPreviewVideo(true)
                .setSelectMaxDurationSecond(5)
                .forResult(new ToolsMd5Activity.VideoPickCallback(this));
    }

    private void processFile(String path) {
        // Nothing is copied unless FileHelper.hasSpaceAtLeast(200) holds; otherwise only a toast is
        // shown.
        if (FileHelper.hasSpaceAtLeast(200)) {
            // The emitted 1 is ignored; it only starts the chain, so the copy and hashing run on
            // the io scheduler and the result or error arrives on the main thread.
            ApiCall.just(1)
                    .map(integer -> {
                        String targetPath = StoragePaths.getBaseDir();
                        // For a path ending in "clip.mp4" the extension is "mp4", so the name
                        // becomes the current milliseconds plus ".mp4". If the extension is empty,
                        // getFileName's result is used instead.
                        String name = FileUtils.getExtension(path);
                        if (TextUtils.isEmpty(name)) {
                            name = FileUtils.getFileName(path);
                        } else {
                            name = System.currentTimeMillis() + "." + FileUtils.getExtension(path);
                        }

                        // The name is joined to the base directory with no separator in between,
                        // so the directory string must end with one for the copy to land inside
                        // it.
                        targetPath += name;
                        boolean strRes = FileUtils.copyFile(path, targetPath);
                        if (strRes) {
                            // a random UUID written into the copy gives it a new MD5
                            FileHelper.writeStringToFileUtf8(new File(targetPath), UUID.randomUUID().toString(), true);
                        } else {
                            // Throwing here skips the hashing step and routes to the error
                            // consumer, which shows the failure toast.
                            throw new IllegalStateException("copy failed");
                        }
                        // targetPath is emitted only when the copy succeeded.
                        return targetPath;
                    })
                    .map(resultPath -> new String[]{resultPath, FileHelper.getFileMd5(resultPath)})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> showMd5Result(result[0], result[1]), e -> ToastUtil.showToast("MD5修改失败"));
        } else {
            ToastUtil.showToast("存储空间不足");
        }
    }

    /**
     * mediaPath is set before the hash, computed off the main thread, is shown, so a later save
     * targets this copy.
     */
    private void showMd5Result(String path, String md5) throws Throwable {
        mediaPath = path;
        getMBinding().tvNewMd5.setText(md5);
    }

    /**
     * Holds the activity so that, once a video is picked, it can reach the binding, the player
     * helper and processFile.
     */
    static class VideoPickCallback implements OnResultCallbackListener<LocalMedia> {
        private final ToolsMd5Activity activity;

        VideoPickCallback(ToolsMd5Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null or empty selection does nothing.
            if (result == null || result.size() <= 0) return;

            LocalMedia media = result.get(0);

            String realPath = PictureSelectorUtil.getLocalPath(media);
            // A null path or a file that FileUtils does not treat as a video is ignored, and
            // nothing is shown or copied.
            if (realPath != null && FileUtils.isVideoFile(realPath)) {
                activity.getMBinding().videoLayout.setVisibility(View.VISIBLE);
                activity.videoHelper.setUp("", realPath, "");
                // The original's hash runs at the same time as processFile, so the two MD5 fields
                // can fill in either order. A hashing error is swallowed and leaves the original
                // MD5 field unchanged.
                Observable.just(realPath)
                        .map(p -> FileHelper.getFileMd5(p))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(md5 -> activity.getMBinding().tvOriginalMd5.setText(md5), e -> { });
                activity.processFile(realPath);
            }
        }

        /**
         * Cancelling the picker leaves the screen as it was.
         */
        @Override
        public void onCancel() {
        }
    }
}
