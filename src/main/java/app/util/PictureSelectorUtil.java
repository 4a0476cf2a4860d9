/*
 * Opens the image picker from an Activity or Fragment, with or without a camera tile, and turns
 * the picked image into a local file path for an OnResultCallback. Each of the four
 * NeedsPermission-annotated entry points packs its arguments and a join point into a closure and
 * passes it, with its annotation, to PictureSelectorUtilAspectJ.aspectOfStartGallery. For the
 * Fragment paths the closure's run calls openGalleryFragment or openCameraGalleryFragment. Those
 * bodies configure PictureSelector and route the result to a listener class, which calls
 * getLocalPath and then the callback. ajc$preClinit must fill the static join-point parts during
 * class initialization, before any entry point runs.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import aop.NeedsPermission;
import aop.PictureSelectorUtilAspectJ;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import utils.FileUtils;
import utils.UriFileUtils;

import java.io.File;
import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PictureSelectorUtil {
    /**
     * Static join-point parts, one per entry point: tjp_0 and tjp_2 serve the Activity and
     * Fragment paths without a camera, and tjp_1 and tjp_3 the camera ones.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;
    public static JoinPoint.StaticPart ajc$tjp_2;
    public static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * Lazily filled annotation caches; each index matches the tjp field that the same entry point
     * uses.
     */
    public static Annotation ajc$anno$0;
    public static Annotation ajc$anno$1;
    public static Annotation ajc$anno$2;
    public static Annotation ajc$anno$3;

    static {
        // Must run before any entry point, because each one passes its tjp field to
        // Factory.makeJP.
        ajc$preClinit();
    }

    // Each public entry point runs its body through the permission aspect; the annotation is looked up once by method name and cached.
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void ii11IIIIii(Activity activity, OnResultCallback onResultCallback) {
        // The join point has null this and target because the method is static, and it records
        // both arguments.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, activity, onResultCallback);
            PictureSelectorUtilAspectJ aspect = PictureSelectorUtilAspectJ.aspectOf();
            Object[] state = {activity, onResultCallback, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ActivityGalleryClosure(state).linkClosureAndJoinPoint(65536);
            // The name string in getDeclaredMethod must match this method's name; renaming one
            // without the other makes the lookup throw NoSuchMethodException, which rethrow passes
            // out unchanged.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class
                        .getDeclaredMethod("ii11IIIIii", Activity.class, OnResultCallback.class)
                        .getAnnotation(NeedsPermission.class);
                ajc$anno$0 = annotation;
            }
            aspect.aspectOfStartGallery(proceedingJoinPoint, (NeedsPermission) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from reflection or the aspect, leaves without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    public static final void openGalleryActivity(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Same picker settings as openGallery; the result goes to ActivityGalleryResultListener.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoaderEngine.Companion.getEngine()).setMinSelectNum(1).setImageSpanCount(4).setSelectionMode(1).isDirectReturnSingle(true).isPreviewImage(true).isDisplayCamera(false).forResult(new ActivityGalleryResultListener(onResultCallback));
    }

    /**
     * Fragment path without the camera; it needs the same two storage permissions as ii11IIIIii.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void iI1l1iIlii1i(Fragment fragment, OnResultCallback onResultCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, fragment, onResultCallback);
            PictureSelectorUtilAspectJ aspect = PictureSelectorUtilAspectJ.aspectOf();
            // This order matches the casts in FragmentGalleryNoCameraClosure.run: fragment at 0,
            // callback at 1, join point at 2.
            Object[] state = {fragment, onResultCallback, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new FragmentGalleryNoCameraClosure(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class
                        .getDeclaredMethod("iI1l1iIlii1i", Fragment.class, OnResultCallback.class)
                        .getAnnotation(NeedsPermission.class);
                ajc$anno$2 = annotation;
            }
            aspect.aspectOfStartGallery(proceedingJoinPoint, (NeedsPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void openGalleryFragment(Fragment fragment, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Camera tile off; the result goes through ActivityCameraResultListener, which resolves
        // and forwards the first item like the other listeners.
        PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoaderEngine.Companion.getEngine()).setMinSelectNum(1).setImageSpanCount(4).setSelectionMode(1).isDirectReturnSingle(true).isPreviewImage(true).isDisplayCamera(false).forResult(new ActivityCameraResultListener(onResultCallback));
    }

    /**
     * The camera paths also request CAMERA, because their picker shows the camera tile.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void IIi11lil1ll1Illi(Activity activity, OnResultCallback onResultCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, activity, onResultCallback);
            PictureSelectorUtilAspectJ aspect = PictureSelectorUtilAspectJ.aspectOf();
            Object[] state = {activity, onResultCallback, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ActivityCameraGalleryClosure(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class
                        .getDeclaredMethod("IIi11lil1ll1Illi", Activity.class, OnResultCallback.class)
                        .getAnnotation(NeedsPermission.class);
                ajc$anno$1 = annotation;
            }
            aspect.aspectOfStartGallery(proceedingJoinPoint, (NeedsPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void openCameraGalleryActivity(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Differs from openGalleryActivity only in isDisplayCamera(true) and in using
        // ActivityCameraGalleryResultListener.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoaderEngine.Companion.getEngine()).setMinSelectNum(1).setImageSpanCount(4).setSelectionMode(1).isDirectReturnSingle(true).isPreviewImage(true).isDisplayCamera(true).forResult(new ActivityCameraGalleryResultListener(onResultCallback));
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void llilI1liIiIl(Fragment fragment, OnResultCallback onResultCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, fragment, onResultCallback);
            PictureSelectorUtilAspectJ aspect = PictureSelectorUtilAspectJ.aspectOf();
            // This order matches the casts in FragmentGalleryClosure.run.
            Object[] state = {fragment, onResultCallback, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new FragmentGalleryClosure(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class
                        .getDeclaredMethod("llilI1liIiIl", Fragment.class, OnResultCallback.class)
                        .getAnnotation(NeedsPermission.class);
                ajc$anno$3 = annotation;
            }
            aspect.aspectOfStartGallery(proceedingJoinPoint, (NeedsPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void openCameraGalleryFragment(Fragment fragment, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Fragment counterpart of openCameraGalleryActivity; its result goes to
        // FragmentCameraGalleryResultListener.
        PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoaderEngine.Companion.getEngine()).setMinSelectNum(1).setImageSpanCount(4).setSelectionMode(1).isDirectReturnSingle(true).isPreviewImage(true).isDisplayCamera(true).forResult(new FragmentCameraGalleryResultListener(onResultCallback));
    }

    // Builds the static join point parts used by the woven entry points.
    public static void ajc$preClinit() {
        Factory factory = new Factory("PictureSelectorUtil.java", PictureSelectorUtil.class);
        // The four parts pair startGallery or startCameraGallery with an Activity or Fragment
        // parameter, in the same order as the tjp fields that the entry points use.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startGallery", "com.example.module.common.util.PictureSelectorUtil",
                "android.app.Activity:com.example.module.common.util.PictureSelectorUtil$OnResultCallback",
                "activity:onResultCallback", "", "void"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startCameraGallery", "com.example.module.common.util.PictureSelectorUtil",
                "android.app.Activity:com.example.module.common.util.PictureSelectorUtil$OnResultCallback",
                "activity:onResultCallback", "", "void"), 77);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startGallery", "com.example.module.common.util.PictureSelectorUtil",
                "androidx.fragment.app.Fragment:com.example.module.common.util.PictureSelectorUtil$OnResultCallback",
                "fragment:onResultCallback", "", "void"), 114);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startCameraGallery", "com.example.module.common.util.PictureSelectorUtil",
                "androidx.fragment.app.Fragment:com.example.module.common.util.PictureSelectorUtil$OnResultCallback",
                "fragment:onResultCallback", "", "void"), 151);
    }

    /** The picker with the camera tile, under its source name; runs through the permission aspect. */
    public static void startCameraGallery(Activity activity, OnResultCallback onResultCallback) {
        IIi11lil1ll1Illi(activity, onResultCallback);
    }

    /** Single-pick gallery without the camera tile, handing the picked media to listener. */
    public static void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoaderEngine.Companion.getEngine()).setMinSelectNum(1).setImageSpanCount(4).setSelectionMode(1).isDirectReturnSingle(true).isPreviewImage(true).isDisplayCamera(false).forResult(listener);
    }

    /**
     * Returns an existing local file path, or null. A content-scheme path is first turned into a
     * File by UriFileUtils, and a null File gives null. Converted or not, the path is returned
     * only if FileUtils reports the file exists. For example, a plain absolute path to an existing
     * image comes back unchanged, and a content-scheme one comes back as its File's absolute path.
     */
    public static String getLocalPath(LocalMedia localMedia) {
        String availablePath = localMedia.getAvailablePath();
        if (PictureMimeType.isContent(availablePath)) {
            File file = UriFileUtils.uriToFile(Uri.parse(availablePath));
            availablePath = file == null ? null : file.getAbsolutePath();
        }
        if (FileUtils.isFileExist(availablePath)) {
            return availablePath;
        }
        return null;
    }

    /**
     * Throws its argument as is: the cast to T is erased, so checked throwables pass without
     * wrapping or a throws clause. It never returns, so callers write throw rethrow(...) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the resolved path; the listener classes call it only with a path that passed
     * FileUtils.isFileExist.
     */
    public interface OnResultCallback {
        void onResult(String path);
    }
}
