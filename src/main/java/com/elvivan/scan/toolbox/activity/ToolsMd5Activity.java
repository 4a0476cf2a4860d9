/*
 * Lets the user pick a video, makes a copy whose content differs from the source by an appended
 * random string, and shows the copy's MD5 so the copy can be saved. selectVideo opens the gallery,
 * and its result goes to VideoSelectCallback, which shows the original's MD5 and calls back
 * through forwardVideoPath into startMd5Conversion. The conversion copies and hashes on an IO
 * thread, then on the main thread stores the copy's path in filePath, which the save button uses.
 * The player helper is created in initView and follows the activity lifecycle.
 */
package com.elvivan.scan.toolbox.activity;

import helper.FileHelper;
import app.util.FileStorage;
import helper.ImageEngineHolder;
import app.util.ImageSaver;

import aop.NeedsPermission;

import order.OrderFrom;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.common.util.GSYVideoHelper;
import com.elvivan.scan.R;
import com.elvivan.scan.databinding.ActivityToolsMd5Binding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import app.entrypoint.KeepAnnotation;

import app.toolbox.injection.HiltMd5BaseActivity;

import reactive.ApiCall;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

/**
 * 修改MD5
 */
@KeepAnnotation
@Route(path = "/tools/ToolsMd5Activity")
public class ToolsMd5Activity extends HiltMd5BaseActivity<ActivityToolsMd5Binding> {

    /**
     * Path of the latest modified copy; it stays null until a conversion succeeds, and the save
     * button passes it on as it is.
     */
    public String filePath;

    public GSYVideoHelper videoHelper;

    /**
     * These static accessors let VideoSelectCallback reach the binding and the player; both
     * binding getters return the same binding typed as ViewBinding, so callers must cast it.
     */
    public static ViewBinding getTextBinding(ToolsMd5Activity activity) {
        return activity.getBinding();
    }

    public static ViewBinding getPreviewBinding(ToolsMd5Activity activity) {
        return activity.getBinding();
    }

    public static GSYVideoHelper getVideoHelper(ToolsMd5Activity activity) {
        return activity.videoHelper;
    }

    public static void forwardVideoPath(ToolsMd5Activity activity, String videoPath) {
        activity.startMd5Conversion(videoPath);
    }

    @Override
    public boolean isImmersiveDisabled() {
        return !super.isImmersiveDisabled();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap eventParams = new HashMap<>();
        eventParams.put("page_name", "page_from");
        // Passes a map with page_name set to "page_from" together with addTrackingParams, which
        // sets page_name to "tools_md5".
        Tracker.IIiI1i1Iiii(this, eventParams, ToolsMd5Activity::addTrackingParams);

        initView();
    }

    public static void addTrackingParams(TrackParams params) {
        params.put("page_name", "tools_md5");
    }

    public final void initView() {
        ImmersionBar.with(this)
                .IlIIllIilll11I(com.elvivan.module.common.R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(com.elvivan.module.common.R.color.black)
                .IIl11i1lIi1ll(getBinding().titleBar)
                .Iil1l11lI1lIl1l1();


        bindViews(getBinding().ivBack, getBinding().tvAdd, getBinding().tvReplace, getBinding().tvSave);

        videoHelper = new GSYVideoHelper(this, getBinding().videoPlayer);
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);

        if (view.getId() == R.id.iv_back) {
            finish();

        } else if (view.getId() == R.id.tv_add || view.getId() == R.id.tv_replace) {
            selectVideo();

        } else if (view.getId() == R.id.tv_save) {
            boolean saveSuccess = ImageSaver.saveImage(this, filePath);
            if (saveSuccess) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    @OrderFrom("order_from_md5")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void selectVideo() {
        // Only videos are listed and the camera entry is hidden; isDirectReturnSingle(true) hands
        // a single pick back without a confirm step.
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(ImageEngineHolder.INSTANCE.getImageEngine()).setMinSelectNum(1).setImageSpanCount(4)
                .setSelectionMode(1).isDirectReturnSingle(true).isPreviewImage(true).isDisplayCamera(false)
                .forResult(new VideoSelectCallback(this));
    }

    public final void startMd5Conversion(String videoPath) {
        // Stops with a toast, before any copy or thread work, when the free-space check with 200
        // fails.
        if (!FileHelper.hasSpaceAtLeast(200)) {
            ToastUtils.showShort("存储空间不足");
            return;
        }

        // 1. 创建一个 Observable
        ApiCall.just(1)
                // 2. 将数据转换为复制后的文件路径
                .map(integer -> copyToAppCache(videoPath, integer))
                // The copy's MD5 is computed here too, off the main thread.
                .map(path -> new String[]{path, FileHelper.getFileMd5(path)})
                // 3. 指定 Observable 在一个特定的线程上执行
                .subscribeOn(Schedulers.io())
                // 4. 指定了 Observer 观察 Observable 的线程
                .observeOn(AndroidSchedulers.mainThread())
                // 5. 订阅
                .subscribe(result -> showMd5Result(result[0], result[1]), e -> onMd5Error(e));

    }

    public static String copyToAppCache(String videoPath, Integer integer) throws Throwable {
        String fileName;
        // For example, "/x/clip.mp4" becomes "<current millis>.mp4" in the video directory, while
        // a path with no extension keeps its own file name.
        String fileExtension = FileUtils.getFileExtension(videoPath);
        if (TextUtils.isEmpty(fileExtension)) {
            fileName = FileUtils.getFileName(videoPath);
        } else {
            fileName = System.currentTimeMillis() + "." + FileUtils.getFileExtension(videoPath);
        }

        String targetPath = FileStorage.getVideoDir() + fileName;
        boolean isSuccess = FileUtils.copyFile(videoPath, targetPath);
        // A failed copy throws so the chain reports an error. A successful copy gets a fresh UUID
        // appended, so two runs on the same source give different hashes.
        if (!isSuccess) {
            throw new IllegalStateException("copy failed");
        }
        // 在副本末尾追加随机内容，使其MD5改变
        FileHelper.writeStringToFileUtf8(new File(targetPath), UUID.randomUUID().toString(), true);
        return targetPath;
    }

    private void showMd5Result(String path, String md5) throws Throwable {
        // Set only on success, so saving always uses the latest copy that worked.
        filePath = path;
        getBinding().tvNewMd5.setText(md5);
    }

    public static void onMd5Error(Throwable e) throws Throwable {
        // The throwable is not shown, so every failure, including a failed copy, gives the same
        // toast.
        ToastUtils.showShort("MD5修改失败");
    }


    @Override
    public void onDestroy() {
        // videoHelper is only assigned in initView, so the null check guards callbacks that arrive
        // before it exists; the helper is notified before the base class runs.
        if (videoHelper != null) {
            videoHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (videoHelper != null) {
            videoHelper.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (videoHelper != null) {
            videoHelper.onResume();
        }
        super.onResume();
    }

}
