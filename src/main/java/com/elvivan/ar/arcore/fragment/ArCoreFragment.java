/*
 * Shows an AR camera view on a GLSurfaceView through one of two renderers: a Huawei renderer when
 * renderType is 2, or an ARCore renderer when it is 1, with renderType read back from the fragment
 * arguments in onCreate. onViewReady builds the renderer and gives it the rotation helper and
 * anchor queue. onResume later creates and configures the Session, and configureSession passes
 * that session into the same renderer. The control methods for pausing, adding anchors and
 * removing all act on whichever renderer renderType selects.
 */
package com.elvivan.ar.arcore.fragment;

import app.resource.ResourceExtensionsKt;

import app.util.ImageSaver;

import android.Manifest;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.PixelCopy;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.huawei.hiar.exceptions.ARUnavailableServiceApkTooOldException;
import com.elvivan.ar.databinding.FragmentHuaweiarBinding;
import com.elvivan.module.common.widget.dialog.ArCoreUpdateXPopup;

import toast.ToastUtils2;

import screen.ScreenSizes;

import ar.valtebex.ArRenderer;

import renderer.HuaweiArRenderer;

import java.util.concurrent.ArrayBlockingQueue;

import aspect.PopupAspect;

import display.DisplayRotationHelper;

import control.ArFragmentControl;

import permission.RequestPermissions;

import popup.PopupFactory;

import me.charity.core.R;
import me.charity.core.base.fragment.BaseBindingFragment;

public class ArCoreFragment extends BaseBindingFragment<FragmentHuaweiarBinding> implements ArFragmentControl {
    public Session session;

    public Config arConfig;
    /**
     * onResume reads this flag: when it is false, the existing session is configured again before
     * it resumes.
     */
    public boolean sessionConfigured = true;
    /**
     * onViewReady builds the ARCore renderer only for the value 1, so any value other than 1 or 2
     * creates no renderer at all.
     */
    public static final int MODE_HUAWEI = 2;
    /**
     * 记录渲染类型
     */
    public int renderType;

    public ArCoreUpdateXPopup updatePopup;
    public DisplayRotationHelper displayRotationHelper;
    public ArRenderer arCoreRenderer;
    public HuaweiArRenderer huaweiRenderer;

    /**
     * The same queue is handed to whichever renderer is built. Its capacity is two, and offer
     * fails instead of blocking, so once two anchor requests are pending any further requests are
     * dropped.
     */
    public ArrayBlockingQueue<Integer> anchorQueue = new ArrayBlockingQueue<>(2);

    /** For the system, which restores the fragment with it: renderType comes back from the arguments in onCreate. */
    public ArCoreFragment() {
    }

    /**
     * The value is also stored in the arguments so that onCreate can restore it after the system
     * recreates the fragment through the no-argument constructor.
     */
    public ArCoreFragment(int renderType) {
        this.renderType = renderType;
        Bundle arguments = new Bundle();
        arguments.putInt("renderType", renderType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the field on every creation; requireArguments throws IllegalStateException
        // when no arguments were set.
        renderType = requireArguments().getInt("renderType");
    }

    /**
     * Turns on environmental HDR lighting, no instant placement and both plane orientations, then
     * configures the session. The finally block still hands the session and config to the renderer
     * matching renderType, so onViewReady must already have built that renderer.
     */
    public final void configureSession(int renderType) {
        try {
            arConfig.setLightEstimationMode(Config.LightEstimationMode.ENVIRONMENTAL_HDR);

            // Use automatic depth where the device supports it.
            if(session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) {
                arConfig.setDepthMode(Config.DepthMode.AUTOMATIC);
            } else {
                arConfig.setDepthMode(Config.DepthMode.DISABLED);
            }

            arConfig.setInstantPlacementMode(Config.InstantPlacementMode.DISABLED);
            arConfig.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL);
            session.configure(arConfig);
            sessionConfigured = true;

        } catch(ARUnavailableServiceApkTooOldException e) {
            showUpdatePopup();
        } finally {
            if(this.renderType==MODE_HUAWEI){
                huaweiRenderer.setSession(session);
                huaweiRenderer.setConfig(arConfig);
            }else{
                arCoreRenderer.setSession(session);
                arCoreRenderer.setArConfig(arConfig);
            }
            afterConfigure();

        }
    }


    public final void afterConfigure() {

    }



    /**
     * On the ARCore path this undoes the renderer's last point rather than pausing it.
     */
    @Override
    public void pauseRenderer(){
        if(renderType==MODE_HUAWEI){
            huaweiRenderer.pause();
        }else{
            arCoreRenderer.undoLastPoint();
        }
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    @RequestPermissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @Override
    public void takeScreenshot() {
        // Width is the full screen width and height is the screen height minus dp_200 in pixels;
        // for example, a 1080×2340 screen with dp_200 at 600 px gives a 1080×1740 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(ScreenSizes.getScreenWidth(), ScreenSizes.getScreenHeight() - ResourceExtensionsKt.getDimensionPixelSize5(this, R.dimen.dp_200), Bitmap.Config.ARGB_8888);
        // PixelCopy exists only from API 24, so older devices get the failure toast straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The callback runs on a Handler bound to the calling thread's Looper, which lets it
            // show toasts and use requireContext.
            PixelCopy.request(getBinding().surfaceView, bitmap, (copyResult) -> {
                if (copyResult == PixelCopy.SUCCESS) {

                    System.currentTimeMillis();
                    if (ImageSaver.saveBitmap(requireContext(), bitmap)) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                } else {
                    ToastUtils.showShort("截屏失败");
                }
            }, new Handler());

        } else {
            ToastUtils.showShort("截屏失败");
        }
    }
    @Override
    public void addAnchor() {
        // offer returns false when the queue already holds two entries.
        if (anchorQueue.offer(1)) {
            LogUtils.d("添加锚点队列成功");
        } else {
            LogUtils.d("添加锚点队列失败");
        }
    }

    /**
     * Touching outside the popup does not dismiss it, so the user must choose. Cancel finishes the
     * whole host activity, and confirm passes the listener to PopupAspect.onConfirmClick.
     */
    public final void showUpdatePopup() {
        updatePopup = new ArCoreUpdateXPopup(getContext());
        updatePopup.setOnMessageClickListener(new ArCoreUpdateXPopup.MessageClickListener() {
            @Override
            public void onCancel() {
                ToastUtils2.showShort("当前版本不更新，无法使用该功能");
                requireActivity().finish();
            }

            @Override
            public void onConfirm() {
                PopupAspect.onConfirmClick(this);
            }
        });

        new PopupFactory.Builder(getContext())
                .setDarkTheme(true)
                .setHasShadowBg(false)
                .setDismissOnTouchOutside(false)
                .asCustom(updatePopup)
                .show();
    }

    @Override
    public void onViewReady() {
        displayRotationHelper = new DisplayRotationHelper(getContext());
        // Keeps the EGL context through onPause so GL resources survive a pause/resume cycle.
        getBinding().surfaceView.setPreserveEGLContextOnPause(true);
        // 设置OpenGL ES版本号
        getBinding().surfaceView.setEGLContextClientVersion(2);
        // 设置RGBA、Depth、Stencil值
        getBinding().surfaceView.setEGLConfigChooser(8,8,8,8,16,0);
        if(renderType == MODE_HUAWEI){
            // 初始化Renderer
            huaweiRenderer = new HuaweiArRenderer(getActivity(),getContext());
            // 设置displayRotationHelper
            huaweiRenderer.setDisplayRotationHelper(displayRotationHelper);
            // 设置queuedActions
            huaweiRenderer.setQueuedActions(anchorQueue);
            huaweiRenderer.setSceneType(renderType);
            // 设置Renderer
            getBinding().surfaceView.setRenderer(huaweiRenderer);

        }else if(renderType==1){
            // 初始化Renderer
            arCoreRenderer = new ArRenderer(getActivity(),getContext());
            // 设置displayRotationHelper
            arCoreRenderer.setDisplayRotationHelper(displayRotationHelper);
            // 设置queuedActions
            arCoreRenderer.setQueuedActions(anchorQueue);
            arCoreRenderer.setSceneType(renderType);
            // 设置Renderer
            getBinding().surfaceView.setRenderer(arCoreRenderer);
        }
        // The camera feed needs a new frame every display refresh, not only when requestRender is
        // called.
        getBinding().surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    @Override
    public void onDestroy() {
        LogUtils.i("onDestroy start.");
        // The session is closed and set to null before the renderers are cleaned up. The Huawei
        // renderer is released, while the ARCore renderer only has its anchors detached.
        if(session != null) {
            session.close();
            session = null;
        }
        if(huaweiRenderer!=null){
            huaweiRenderer.release();
        }
        if(arCoreRenderer!=null){
            arCoreRenderer.detachAllAnchors();
        }
        super.onDestroy();
        LogUtils.i("onDestroy end.");
    }

    @Override
    public void onPause() {
        LogUtils.i("onPause start.");
        super.onPause();
        // Without a session nothing was resumed, so the rotation helper and surface are left
        // alone. The GL thread is paused before the session.
        if(session != null) {
            displayRotationHelper.onPause();
            getBinding().surfaceView.onPause();
            session.pause();
        }
        LogUtils.i("onPause end.");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The session is created only once per lifetime. Each failure type gets its own toast, and
        // the session stays null.
        if (session == null) {
            try {
                session = new Session(getContext().getApplicationContext());
            } catch(UnavailableArcoreNotInstalledException e) {
                ToastUtils2.showShort("请安装ARCore");
            } catch(UnavailableApkTooOldException e) {
                ToastUtils2.showShort("请升级ARCore");
            } catch(UnavailableSdkTooOldException e) {
                ToastUtils2.showShort("请更新ARCore");
            } catch(UnavailableDeviceNotCompatibleException e) {
                ToastUtils2.showShort("设备不支持");
            }

            // The session could not be created; the user has already been told why.
            if (session == null) {
                return;
            }

            // Starts from the session's current config, which configureSession then changes and
            // applies.
            arConfig = session.getConfig();
            configureSession(6);
        }

        if (!sessionConfigured) {
            configureSession(6);
        }

        try {
            // If resume throws, the session is closed and set to null so the next onResume builds
            // a fresh one, and the surface and rotation helper stay paused.
            session.resume();
        } catch (Exception ex) {
            ToastUtils2.showShort("Camera open failed, please restart the app");
            session.close();
            session = null;
            return;
        }


        displayRotationHelper.onResume();
        getBinding().surfaceView.onResume();
    }

    @Override
    public void removeAll() {
        // Huawei clears its anchors; the ARCore renderer clears its measurements.
        if(renderType==MODE_HUAWEI){
            huaweiRenderer.clearAnchors();
        }else{
            arCoreRenderer.clearMeasurements();
        }
    }

}
