/*
 * Turns a pasted link, or a picked file, into text and opens a result screen with that text. Each
 * button stores a title and then either calls the presenter directly or calls a permission-guarded
 * method. That method hands PermissionAspect a closure; when run, the closure opens a
 * PictureSelector gallery whose callback sends the path back here. Video files picked from the
 * image gallery are compressed before the presenter receives them. The presenter answers through
 * showTextResult or showError, and both end the loading state.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import dagger.hilt.android.AndroidEntryPoint;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import storage.StoragePaths;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import bean.LinkTextBean;
import com.elvivan.implement_module_scanner.databinding.ActivityToolsLinkToTextBinding;

import app.toolbox.injection.HiltLinkToTextMvpBaseActivity;
import app.toolbox.injection.LinkToTextActivityAroundClosureA;
import app.toolbox.injection.LinkToTextActivityAroundClosureC;

import helper.ImageEngineHolder;


import java.lang.annotation.Annotation;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import permission.PermissionAspect;
import permission.PermissionRequest;

import toolboxpresenter.ToolsLinkToTextPresenter;

import navigation.NavigationHelper;

import toast.ToastUtil;

import video.VideoCompressor;

import utils.FileUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * Hilt injects the screen's dependencies, and the ARouter path lets other modules open this screen
 * by string.
 */
@AndroidEntryPoint
@Route(path = "/scanner/ToolsLinkToTextActivity")
public class ToolsLinkToTextActivity extends HiltLinkToTextMvpBaseActivity<ActivityToolsLinkToTextBinding, ToolsLinkToTextPresenter.LinkToTextView, ToolsLinkToTextPresenter> implements ToolsLinkToTextPresenter.LinkToTextView {

    /**
     * Set in onClick before each action and read in showTextResult to label the result screen. It
     * is null until a button is clicked and always holds the title of the last button pressed.
     */
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initView reads getMBinding(), so it runs only after super.onCreate.
        super.onCreate(savedInstanceState);
        HashMap<String, String> params = new HashMap<>();
        params.put("page_name", "page_from");

        initView();

    }

    /**
     * Configures the status bar against the top title bar, then passes to bindViews the same views
     * whose ids onClick checks.
     */
    public final void initView() {
        //沉浸式状态栏配置
        ImmersionBar.with(this).jBuLjj0cnVMLYvPCQy0u(R.color.transparent)
                .ji9ga9M9kLvXlkYC9Ce0(true)
                .QYYgCIJPY9nPXgQj3gBQ(R.color.black)
                .iy9PgBVFYQPcViJyjuJH(getMBinding().titleBarTop)
                .eH90lnLXEYvYPVyBiYec();

        bindViews(getMBinding().tvNext, getMBinding().tvImage, getMBinding().tvVideo, getMBinding().tvAudio, getMBinding().ivBack);

        getMBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public boolean isImmersiveDisabled() {
        return !super.isImmersiveDisabled();
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        // The video and audio branches open the same guarded picker; only the stored title
        // differs.
        if (v.getId() == R.id.tv_next) {
            title = "视频转文字";
            // The loading shown here is hidden later by showTextResult or showError.
            showLoading("正在转换中...");
            KeyboardUtils.hideSoftInput(this);
            // The link text is trimmed before it is sent, so an empty field still reaches the
            // presenter as an empty string.
            presenter.convertLinkToText(getMBinding().etLink.getText().toString().trim());
        } else if (v.getId() == R.id.tv_image) {
            title = "图片转文字";
            selectImage();
        } else if (v.getId() == R.id.tv_video) {
            title = "视频转文字";
            BMPkFknvaCVlJJaeaE0I();
        } else if (v.getId() == R.id.tv_audio) {
            title = "音频转文字";
            BMPkFknvaCVlJJaeaE0I();
        }
    }


    // Woven "selectVideo": the picker is opened by PermissionAspect once the permissions are granted.
    @PermissionRequest({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void BMPkFknvaCVlJJaeaE0I() {
        // Builds a join point for this call and a closure that holds this activity and that join
        // point. The aspect then receives the closure together with the method's permission
        // annotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(selectVideoJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LinkToTextActivityAroundClosureC(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = selectVideoAnnotation;
            // The annotation is looked up by reflection only on the first call and cached in a
            // static field. Concurrent first calls just repeat the same lookup.
            if (annotation == null) {
                annotation = ToolsLinkToTextActivity.class.getDeclaredMethod("BMPkFknvaCVlJJaeaE0I")
                        .getAnnotation(PermissionRequest.class);
                selectVideoAnnotation = annotation;
            }
            aspect.aroundPermissionRequest(proceedingJoinPoint, (PermissionRequest) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showTextResult(LinkTextBean result) {
        // result.getContent() is read both for the log and for the bundle, so a null result would
        // fail here before any navigation.
        LogUtils.d(result.getContent());
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", result.getContent());
        NavigationHelper.navigate(this, "/scanner/ToolsLinkToTextShowActivity", bundle, false);
        // The loading is hidden only after navigation to the result screen has been requested.
        hideLoading();
    }


    // Woven "selectImage": the picker is opened by PermissionAspect once the permissions are granted.
    @PermissionRequest({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void selectImage() {
        try {
            // Same sequence as the video method, but with closure A, the image join point and a
            // separate annotation cache.
            JoinPoint joinPoint = Factory.makeJP(selectImageJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LinkToTextActivityAroundClosureA(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ToolsLinkToTextActivity.selectImageAnnotation;
            if (annotation == null) {
                annotation = ToolsLinkToTextActivity.class.getDeclaredMethod("selectImage")
                        .getAnnotation(PermissionRequest.class);
                ToolsLinkToTextActivity.selectImageAnnotation = annotation;
            }
            aspect.aroundPermissionRequest(proceedingJoinPoint, (PermissionRequest) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Empty paths and non-video files are ignored. Otherwise the file is compressed to a new .mp4
     * named after System.currentTimeMillis(), and the presenter only ever sees that compressed
     * copy.
     */
    public final void processVideoPath(String videoPath) {
        if (!TextUtils.isEmpty(videoPath) && FileUtils.isVideo(videoPath)) {
            // The directory string is joined directly to the file name, so it must already end
            // with a path separator.
            VideoCompressor.compress(videoPath, StoragePaths.getDirectory() + System.currentTimeMillis() + ".mp4", new VideoCompressor.CompressCallback() {
                @Override
                public void onError(String message) {
                    // On a compression error the message is only logged and the loading hidden; no
                    // toast is shown.
                    LogUtils.d(message);
                    hideLoading();
                }

                @Override
                public void onSuccess(String outputPath) {
                    presenter.convertCompressedVideo(outputPath);
                }

                @Override
                public void onProgress(int progress) {
                    // Progress only goes to the log; the screen shows no progress.
                    LogUtils.d(progress);
                }
            });
        }
    }

    /**
     * Static bridges that let the separate callback classes reach processVideoPath and the
     * presenter field.
     */
    public static void processVideoPathFrom(ToolsLinkToTextActivity activity, String videoPath) {
        activity.processVideoPath(videoPath);
    }

    public static ToolsLinkToTextPresenter getPresenter(ToolsLinkToTextActivity activity) {
        return activity.presenter;
    }

    @Override
    public void showError(String msg) {
        // Every failure that reaches this method shows the message as a toast and then ends the
        // loading.
        ToastUtil.showToast(msg);
        hideLoading();
    }

    /**
     * The static part is filled in by ajc$preClinit; the annotation is filled in on the first call
     * of the guarded video method.
     */
    public static JoinPoint.StaticPart selectVideoJoinPoint;
    public static Annotation selectVideoAnnotation;

    static {
        // Both static join-point parts must exist before any call builds a join point, so they are
        // created during class initialisation.
        ajc$preClinit();
    }

    /**
     * Runs when the aspect proceeds. It opens a video-only gallery with single selection, four
     * columns and a camera entry, and direct return lets a single tap finish the pick. The result
     * goes to VideoPickCallback.
     */
    public static final void aroundSelectVideo(ToolsLinkToTextActivity activity, JoinPoint joinPoint) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(ImageEngineHolder.INSTANCE.getImageEngine())
                .setSelectionMode(1)
                .setImageSpanCount(4)
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .isPreviewImage(true).isPreviewVideo(true)
                .isDirectReturnSingle(true)
                .forResult(new ToolsLinkToTextActivity$VideoPickCallback(activity));
    }

    public static JoinPoint.StaticPart selectImageJoinPoint;
    public static Annotation selectImageAnnotation;

    /**
     * Same gallery setup, but for images and without direct return, so the user must confirm the
     * pick. ImagePickCallback continues only when the chosen file is a video.
     */
    public static final void aroundSelectImage(ToolsLinkToTextActivity activity, JoinPoint joinPoint) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineHolder.INSTANCE.getImageEngine())
                .setSelectionMode(1)
                .setImageSpanCount(4)
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .isPreviewImage(true).isPreviewVideo(true)
                .isDirectReturnSingle(false)
                .forResult(new ToolsLinkToTextActivity$ImagePickCallback(activity));
    }


    /**
     * Builds the static descriptions for both guarded methods; their signatures use the names
     * selectVideo and selectImage.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ToolsLinkToTextActivity.java", ToolsLinkToTextActivity.class);
        selectVideoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "selectVideo", "com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity", "", "", "", "void"), 117);
        selectImageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "selectImage", "com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity", "", "", "", "void"), 170);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws declaration. The
     * method always throws, and its RuntimeException return type only exists so callers can write
     * throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
