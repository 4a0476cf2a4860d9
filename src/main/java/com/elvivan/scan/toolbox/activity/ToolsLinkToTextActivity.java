package com.elvivan.scan.toolbox.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.entrypoint.KeepAnnotation;
import app.toolbox.injection.HiltLinkToTextMvpBaseActivity;
import app.toolbox.injection.LinkToTextActivityAroundClosureA;
import app.toolbox.injection.LinkToTextActivityAroundClosureB;
import app.toolbox.injection.LinkToTextActivityAroundClosureC;
import app.util.PictureSelectorUtil;

import aspect.PermissionAspect;
import aspect.RequestPermission;
import aspect.SingleClick;
import aspect.SingleClickAspect;

import bean.LinkTextBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dylanc.tracker.Tracker;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityToolsLinkToTextBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import helper.ImageEngineHolder;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;

import model.ConvertRequest;

import navigation.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import toast.ToastUtils2;

import toolboxpresenter.ToolsLinkToTextPresenter;

import tracking.TrackerParams;

/**
 * 链接、图片、视频、音频转文字: the text comes from the server and opens in
 * ToolsLinkToTextShowActivity under the title of the chosen kind.
 */
@KeepAnnotation
@Route(path = "/tools/ToolsLinkToTextActivity")
public class ToolsLinkToTextActivity extends HiltLinkToTextMvpBaseActivity<ActivityToolsLinkToTextBinding,
        ToolsLinkToTextPresenter.LinkToTextView, ToolsLinkToTextPresenter>
        implements ToolsLinkToTextPresenter.LinkToTextView {

    /** Read by showTextResult to label the result page, so it is set before each conversion. */
    public String title;

    /** The kind of media the video picker is open for: ConvertRequest.TYPE_VIDEO or TYPE_AUDIO. */
    public int mediaType = ConvertRequest.TYPE_VIDEO;

    @Override
    public boolean isImmersiveDisabled() {
        return !super.isImmersiveDisabled();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("page_name", "page_from");
        Tracker.IIiI1i1Iiii(this, eventParams, ToolsLinkToTextActivity::addTrackingParams);

        initView();
    }

    public static void addTrackingParams(TrackerParams params) {
        params.put("page_name", "tools_link_to_text");
    }

    public final void initView() {
        ImmersionBar.with(this)
                .IlIIllIilll11I(com.elvivan.module.common.R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(com.elvivan.module.common.R.color.black)
                .IIl11i1lIi1ll(getBinding().titleBarTop)
                .Iil1l11lI1lIl1l1();

        bindViews(getBinding().ivBack, getBinding().tvNext, getBinding().tvImage, getBinding().tvVideo,
                getBinding().tvAudio);
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);

        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_next) {
            String link = getBinding().etLink.getText().toString().trim();
            if (TextUtils.isEmpty(link)) {
                ToastUtils2.showToast("请输入链接");
                return;
            }
            title = "视频转文字";
            KeyboardUtils.Il1ll11I111(this);
            // Only showTextResult or showError hides this loading.
            showLoading("正在转换中...");
            getPresenter().convertLinkToText(link);
        } else if (view.getId() == R.id.tv_image) {
            title = "图片转文字";
            selectImage();
        } else if (view.getId() == R.id.tv_video) {
            title = "视频转文字";
            mediaType = ConvertRequest.TYPE_VIDEO;
            selectVideo();
        } else if (view.getId() == R.id.tv_audio) {
            // Audio is picked from the videos as well; only the title and the type differ.
            title = "音频转文字";
            mediaType = ConvertRequest.TYPE_AUDIO;
            selectVideo();
        }
    }

    @Override
    public void showTextResult(LinkTextBean result) {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", result.getContent());
        Navigator.navigate(this, "/tools/ToolsLinkToTextShowActivity", bundle);
    }

    @Override
    public void showError(@NonNull String msg) {
        ToastUtils2.showToast(msg);
        hideLoading();
    }

    // region selectImage: the picker opens once the storage permissions are granted
    @RequestPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void selectImage() {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectImageJoinPoint, this, this);
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LinkToTextActivityAroundClosureA(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = selectImageAnnotation;
            if (annotation == null) {
                annotation = ToolsLinkToTextActivity.class.getDeclaredMethod("selectImage")
                        .getAnnotation(RequestPermission.class);
                selectImageAnnotation = annotation;
            }
            PermissionAspect.aspectOf().aroundPermission(proceedingJoinPoint, (RequestPermission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** One image from the gallery; its text is asked of the server. */
    public static void openFilePicker(ToolsLinkToTextActivity activity, JoinPoint joinPoint) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineHolder.INSTANCE.getImageEngine()).setMinSelectNum(1).setMaxSelectNum(1)
                .setImageSpanCount(4).setSelectionMode(1).isDisplayCamera(true).isPreviewImage(true)
                .forResult(new ImagePickCallback(activity));
    }
    // endregion

    // region selectVideo: the picker opens once the storage permissions are granted
    @RequestPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void selectVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectVideoJoinPoint, this, this);
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LinkToTextActivityAroundClosureC(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = selectVideoAnnotation;
            if (annotation == null) {
                annotation = ToolsLinkToTextActivity.class.getDeclaredMethod("selectVideo")
                        .getAnnotation(RequestPermission.class);
                selectVideoAnnotation = annotation;
            }
            PermissionAspect.aspectOf().aroundPermission(proceedingJoinPoint, (RequestPermission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** One video from the gallery, returned at once. */
    public static void openVideoPicker(ToolsLinkToTextActivity activity, JoinPoint joinPoint) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(ImageEngineHolder.INSTANCE.getImageEngine()).setMinSelectNum(1).setMaxSelectNum(1)
                .setImageSpanCount(4).setSelectionMode(1).isDirectReturnSingle(true).isDisplayCamera(false)
                .isPreviewImage(true)
                .forResult(new VideoPickCallback(activity));
    }
    // endregion

    // region convertVideo: a repeated pick of the same file is dropped
    @SingleClick
    public final void convertVideo(ConvertRequest request) {
        try {
            JoinPoint joinPoint = Factory.makeJP(convertVideoJoinPoint, this, this, request);
            Object[] state = {this, request, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LinkToTextActivityAroundClosureB(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = convertVideoAnnotation;
            if (annotation == null) {
                annotation = ToolsLinkToTextActivity.class.getDeclaredMethod("convertVideo", ConvertRequest.class)
                        .getAnnotation(SingleClick.class);
                convertVideoAnnotation = annotation;
            }
            SingleClickAspect.aspectOf().aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void convertVideo(ToolsLinkToTextActivity activity, ConvertRequest request, JoinPoint joinPoint) {
        activity.showLoading("正在转换中...");
        activity.getPresenter().convertMedia(request);
    }
    // endregion

    /** The picked image goes to the server as it is. */
    public static class ImagePickCallback implements OnResultCallbackListener<LocalMedia> {
        public final ToolsLinkToTextActivity activity;

        public ImagePickCallback(ToolsLinkToTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.isEmpty()) {
                return;
            }
            String path = PictureSelectorUtil.getLocalPath(result.get(0));
            if (!TextUtils.isEmpty(path)) {
                activity.showLoading("正在转换中...");
                activity.getPresenter().convertImage(path);
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /** The picked video (or audio) goes to convertVideo with the kind chosen on the page. */
    public static class VideoPickCallback implements OnResultCallbackListener<LocalMedia> {
        public final ToolsLinkToTextActivity activity;

        public VideoPickCallback(ToolsLinkToTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.isEmpty()) {
                return;
            }
            String path = PictureSelectorUtil.getLocalPath(result.get(0));
            if (!TextUtils.isEmpty(path)) {
                activity.convertVideo(new ConvertRequest(path, activity.mediaType));
            }
        }

        @Override
        public void onCancel() {
        }
    }

    public static JoinPoint.StaticPart selectImageJoinPoint;
    public static Annotation selectImageAnnotation;
    public static JoinPoint.StaticPart selectVideoJoinPoint;
    public static Annotation selectVideoAnnotation;
    public static JoinPoint.StaticPart convertVideoJoinPoint;
    public static Annotation convertVideoAnnotation;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {
        Factory factory = new Factory("ToolsLinkToTextActivity.java", ToolsLinkToTextActivity.class);
        String type = "com.elvivan.scan.toolbox.activity.ToolsLinkToTextActivity";
        selectImageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "selectImage", type, "", "", "", "void"), 150);
        selectVideoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "selectVideo", type, "", "", "", "void"), 180);
        convertVideoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "convertVideo", type, "model.ConvertRequest", "request", "", "void"), 210);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
