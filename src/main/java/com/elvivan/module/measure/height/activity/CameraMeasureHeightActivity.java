/*
 * Measures an object's height from the back camera view and the device's pitch angle, then saves a
 * photo with the result. onCreate sets up the orientation sensor and a CameraX preview with image
 * capture, which onResume and onPause register and release. Each press of the save button records
 * the absolute pitch for the current step: type 1 needs two angles and type 2 needs three, and
 * calculateHeight then combines them with the user's stored height. If the user is not logged in,
 * a server check must pass before takePhoto runs; the photo and height are then written to Realm
 * and the result screen opens. measureStep and measureType together decide which bubble popup and
 * hint label are shown.
 */
package com.elvivan.module.measure.height.activity;

import app.util.AppSettings;

import com.google.common.util.concurrent.ListenableFuture;

import base.BaseBindingActivity2;

import dimens.DensityUtils;

import app.http.HttpClient;

import app.resource.RouteNavigator;

import app.util.FileStorage;

import app.network.ErrorUtils;

import app.entrypoint.KeepAnnotation;

import aop.NeedsPermission;
import aspect.SingleClick;

import com.lxj.xpopup.XPopup;


import android.Manifest;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dylanc.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.export_module_function.service.IFunctionService;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityMeasureHeightBinding;
import com.elvivan.module.measure.height.wiget.CustomBubbleAttachPopup;
import com.elvivan.module.measure.height.wiget.EditHeightXPopup;
import com.elvivan.module.measure.height.wiget.GuideMeasureXPopup;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.core.BasePopupView;

import toast.ToastUtils2;

import com.rxjava.rxlife.RxLife;

import io.realm.Realm;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.lxj.xpopup.enums.PopupPosition;

import popup.PopupListenerAdapter;

@KeepAnnotation
@Route(path = "/measure/CameraMeasureHeightActivity")
public class CameraMeasureHeightActivity extends BaseBindingActivity2<ActivityMeasureHeightBinding> {
    /**
     * Back camera; bindCameraUseCases binds the preview and capture use cases to this selector.
     */
    public CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    /**
     * Set only once the provider future completes, so it stays null until then; onPause checks for
     * that.
     */
    public ProcessCameraProvider cameraProvider;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ImageCapture imageCapture;
    /**
     * With targetResolutionWidth, this forms the requested capture size Size(1080, 1920), width
     * before height. CameraX picks the closest size it supports.
     */
    public int targetResolutionHeight = 1920;
    public int targetResolutionWidth = 1080;
    /**
     * Created lazily in initCamera and shut down in onDestroy. takePicture callbacks run on this
     * thread, so any UI work in them is posted back with runOnUiThread.
     */
    public ExecutorService cameraExecutor = null;
    public static final String PHOTO_NAME_PATTERN = "yyyy-MM-dd-HH-mm-ss";
    /**
     * At most one of these bubbles is meant to be visible at a time; each show method first calls
     * dismissPopups, then builds a fresh instance.
     */
    public CustomBubbleAttachPopup groundPopup, topPopup, bottomPopup;

    public SensorManager sensorManager;
    public Sensor orientationSensor;
    /**
     * Latest pitch reading in degrees, rounded to two decimals by sensorListener. Its absolute
     * value is copied into the tilt fields when the save button is pressed.
     */
    public float currentAngle;
    /**
     * Index of the angle being captured: 1 and 2 for type 1, and 1 to 3 for type 2. showStepPopup
     * maps 1, 2 and 3 to the bottom, top and ground bubbles.
     */
    public int measureStep = 1;
    /**
     * 1 is selected by tvTypeLand and 2 by tvType. The value decides how many angles are captured
     * and which formula calculateHeight uses.
     */
    public int measureType = 1;
    public float firstTiltAngle, secondTiltAngle, thirdTiltAngle;
    /**
     * Held in centimetres after loadUserHeight converts it; for example, a saved "1.75" in unit
     * type 1 becomes 175.
     */
    public int userHeight;
    public double measuredHeight = 0;

    /**
     * Subtracted from the parsed height in loadUserHeight. At 0, the stored height is used as it
     * is.
     */
    public int heightOffset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, which registers sensorListener through sensorManager.
        initSensor();
        // onResume calls initCamera again. bindCameraUseCases unbinds everything before binding,
        // so the second bind does not add duplicate use cases.
        initCamera();
        HashMap<String, String> trackerParams = new HashMap<>();
        trackerParams.put("page_name", "page_from");
        Tracker.IIiI1i1Iiii(this, trackerParams, (params) -> {
            params.put("page_name", "camera_measure_height");
        });
        getTitleBar().setVisibility(View.GONE);
        ImmersionBar.with(this)
                .IlIIllIilll11I(com.elvivan.module.common.R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(com.elvivan.module.common.R.color.black)
                .IIl11i1lIi1ll(getBinding().topBar)
                .Iil1l11lI1lIl1l1();
        // Highlights the type 1 tab to match the default measureType of 1. updateTablayout keeps
        // both tabs in sync after that.
        binding.tvTypeLand.setBackgroundColor(getResources().getColor(com.elvivan.module.res.R.color.c_3799FF));
        setClickListeners(binding.ivBack, binding.tvType, binding.tvTypeLand, binding.ivTip, binding.layoutControl.ivSave, binding.layoutControl.tvPreBack, binding.layoutControl.tvEditHeight2, binding.layoutControl.tvEditHeight);
        // Starts at step 1, so the bottom bubble is shown first.
        showBottomPopup();

        // No saved height yet: the edit popup opens with isCancel false, so cancelling or pressing
        // back leaves the screen instead of measuring without a height.
        if (TextUtils.isEmpty(AppSettings.getSavedHeight())){
            showEditHeightPopup(false);
        }else{
            loadUserHeight();
            binding.layoutControl.tvEditHeight.setText(AppSettings.getSavedHeight());
        }
        if (AppSettings.needsLandscapeGuide()) {
            showGuidePopup();
        }
    }

    /**
     * Unit type 1 stores the height in metres and is scaled by 100, for example "1.75" to 175.
     * Other unit types are parsed directly as centimetres, for example "175" to 175. The int cast
     * drops any fraction.
     */
    public final void loadUserHeight() {
        if (AppSettings.getUnitType() == 1) {
            userHeight = (int) (Double.parseDouble(AppSettings.getSavedHeight()) * 100);
        } else {
            userHeight = (int) Double.parseDouble(AppSettings.getSavedHeight());
        }
        userHeight = userHeight - heightOffset;
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_tip) {
            showGuidePopup();
        } else if (id == R.id.tv_type) {
            // Switching type always restarts at step 1, so angles captured in the other mode are
            // not reused.
            measureType = 2;
            measureStep = 1;
            updateTablayout();
        } else if (id == R.id.tv_type_land) {
            measureType = 1;
            measureStep = 1;
            updateTablayout();
        } else if (id == R.id.tv_pre_back) {
            // The tv_pre_back button is disabled at step 1 by showStepPopup, so this only runs
            // from step 2 or 3.
            measureStep--;
            showStepPopup();
        } else if (id == R.id.tv_edit_height || id == R.id.tv_edit_height2) {
            showEditHeightPopup(true);
        } else if (id == R.id.iv_save) {
            // The step is advanced before the angle is stored, so pressing at step 1 stores
            // firstTiltAngle, at step 2 secondTiltAngle, and at step 3 thirdTiltAngle.
            measureStep++;
            if (measureStep == 2) {
                firstTiltAngle = Math.abs(currentAngle);
            } else if (measureStep == 3) {
                secondTiltAngle = Math.abs(currentAngle);
            } else if (measureStep == 4) {
                thirdTiltAngle = Math.abs(currentAngle);
            }
            // Type 1 finishes after two angles. The step is set back to 2, so another press
            // overwrites secondTiltAngle and the height is computed again.
            if (measureType == 1 && measureStep == 3) {
                measureStep = 2;
                measuredHeight = calculateHeight();
                if (!AppSettings.isLoggedIn()) {
                    jumpMemberCenter();
                } else {
                    takePhoto();
                }
            } else if (measureType == 2 && measureStep == 4) {
                measureStep = 3;
                measuredHeight = calculateHeight();
                if (!AppSettings.isLoggedIn()) {
                    jumpMemberCenter();
                } else {
                    takePhoto();
                }
            } else {
                showStepPopup();
            }
        }
    }

    @SingleClick
    private void jumpMemberCenter() {
        HttpClient.get("/index/Statisticalquantity/authority_check")
                .add("type", "height_measure")
                .asType(String.class)
                .autoDispose(RxLife.to(this))
                .subscribe(
                        this::onAuthPassed,
                        this::handleAuthError
                );
    }

    /**
     * The response body is not inspected; any successful reply goes straight on to capture.
     */
    private void onAuthPassed(String result) throws Throwable {
        takePhoto();
    }

    private void handleAuthError(Throwable e) throws Throwable {
        ToastUtils2.showToast(ErrorUtils.getErrorMessage(e));
        hideLoading();
        // Only error code 502 opens the function page. Every other error stops after the toast.
        if (ErrorUtils.getErrorCode(e) == 502) {
            IFunctionService functionService = (IFunctionService) RouteNavigator.getService(this, "/common/FunctionServiceImpl");
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "height");
            functionService.openPageForResult(this, bundle, activityLauncher, new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    // When that page returns, the step goes back by one. For example, a type 1
                    // measurement held at step 2 returns to step 1 and the bottom bubble, so the
                    // last angle can be captured again.
                    measureStep--;
                    showStepPopup();
                }
            });
        }
    }

    public final void updateTablayout() {
        // The ground line and ground marker are visible only in type 2, and the ground bubble is
        // anchored to that marker.
        binding.layoutControl.groundLine.setVisibility(measureType == 1 ? View.GONE : View.VISIBLE);
        binding.layoutControl.groundMarker.setVisibility(measureType != 1 ? View.VISIBLE : View.GONE);
        binding.tvTypeLand.setBackgroundColor(measureType == 1 ? getResources().getColor(com.elvivan.module.res.R.color.c_3799FF) : getResources().getColor(com.elvivan.module.common.R.color.transparent));
        binding.tvType.setBackgroundColor(measureType != 1 ? getResources().getColor(com.elvivan.module.res.R.color.c_3799FF) : getResources().getColor(com.elvivan.module.common.R.color.transparent));
        showStepPopup();
        // Opens the guide on a type switch only while the settings flag for that type is still
        // set.
        if ((AppSettings.needsLandscapeGuide() && measureType == 1) || (AppSettings.needsPortraitGuide() && measureType == 2)) {
            showGuidePopup();
        }
    }

    public final void showGuidePopup() {
        GuideMeasureXPopup guideHeightXPopup = new GuideMeasureXPopup(this);
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .setPopupCallback(new PopupListenerAdapter() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        // The guide type is read when the popup shows, so it reflects measureType
                        // at that moment.
                        guideHeightXPopup.setGuideType(measureType);
                    }
                })
                .asCustom(guideHeightXPopup)
                .iiI1liIIlIl1111();
    }

    /**
     * Uses the absolute pitch values captured at each step. For type 1, ratio = 1 - tan(a1)·tan(90
     * - a2). With a1 = 30, a2 = 60 and userHeight 170: 0.5774 · 0.5774 = 0.3333, so the ratio is
     * 0.6667 and the result is 113.3.
     */
    public final double calculateHeight() {
        int height;
        double heightRatio;

        if (measureType == 1) {
            height = userHeight;
            heightRatio = 1 - Math.tan(Math.toRadians(firstTiltAngle)) * Math.tan(Math.toRadians(90 - secondTiltAngle));
        } else {
            height = userHeight;
            // Type 2 formula: (tan(a3 - 90) + tan(90 - a2))·tan(a1). With a1 = 30, a2 = 60, a3 =
            // 135 and userHeight 170: (1 + 0.5774) · 0.5774 = 0.9107, giving 154.8. The result is
            // in the same unit as userHeight.
            heightRatio = (Math.tan(Math.toRadians(Math.abs(thirdTiltAngle) - 90)) + Math.tan(Math.toRadians(90 - Math.abs(secondTiltAngle)))) * Math.tan(Math.toRadians(Math.abs(firstTiltAngle)));
        }
        return height * heightRatio;
    }

    public final void showTopPopup() {
        dismissPopups();
        topPopup = new CustomBubbleAttachPopup(this);
        topPopup.setBubbleColor(Color.WHITE);
        topPopup.setArrowWidth(DensityUtils.dpToPx(this, 5));
        topPopup.setArrowHeight((int) DensityUtils.dpToPx(this, 6));
        topPopup.setRadius((int) DensityUtils.dpToPx(this, 3));
        // The content type is set both at build time and again in onShow. The second call picks up
        // any step change made between building and showing the bubble.
        topPopup.setContentType(computeContentType());

        // The bubble arrow is shown in every type 1 step, but in type 2 only at step 2. Without
        // the arrow, the bubble is moved 20dp by offsetY.
        boolean showArrow = measureType == 1 || (measureType == 2 && measureStep == 2);
        int popupOffsetY = showArrow ? 0 : (int) DensityUtils.dpToPx(this, 20);

        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .Il11ilIiI11i(showArrow)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .IiiIlI1111iI(false)
                .isDestroyOnDismiss(true)
                .atView(binding.layoutControl.topMarker)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                .isTouchThrough(true)
                .offsetY(popupOffsetY)
                .Iil1lll11l1i11iI((int) DensityUtils.dpToPx(this, 6))
                .setPopupCallback(new PopupListenerAdapter() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        topPopup.setContentType(computeContentType());
                    }
                })
                .asCustom(topPopup)
                .iiI1liIIlIl1111();
    }

    /**
     * Anchored to groundMarker, which updateTablayout shows only in type 2. The content type here
     * is set only in onShow.
     */
    public final void showGroundPopup() {
        dismissPopups();
        boolean showArrow = measureType == 1 || (measureType == 2 && measureStep == 2);
        int popupOffsetY = showArrow ? 0 : (int) DensityUtils.dpToPx(this, 20);
        groundPopup = new CustomBubbleAttachPopup(this);
        groundPopup.setBubbleColor(Color.WHITE);
        groundPopup.setArrowWidth(DensityUtils.dpToPx(this, 5));
        groundPopup.setArrowHeight((int) DensityUtils.dpToPx(this, 6));
        groundPopup.setRadius((int) DensityUtils.dpToPx(this, 3));

        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .Il11ilIiI11i(showArrow)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .IiiIlI1111iI(false)
                .isDestroyOnDismiss(true)
                .atView(binding.layoutControl.groundMarker)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                .isTouchThrough(true)
                .Iil1lll11l1i11iI((int) DensityUtils.dpToPx(this, 6))
                .setPopupCallback(new PopupListenerAdapter() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        groundPopup.setContentType(computeContentType());
                    }
                })
                .asCustom(groundPopup)
                .iiI1liIIlIl1111();
    }

    /**
     * Anchored to bottomMarker and used for step 1. It is also the first bubble shown in onCreate.
     */
    public final void showBottomPopup() {
        dismissPopups();
        boolean showArrow = measureType == 1 || (measureType == 2 && measureStep == 2);
        int popupOffsetY = showArrow ? 0 : (int) DensityUtils.dpToPx(this, 20);
        bottomPopup = new CustomBubbleAttachPopup(this);
        bottomPopup.setBubbleColor(Color.WHITE);
        bottomPopup.setArrowWidth(DensityUtils.dpToPx(this, 5));
        bottomPopup.setArrowHeight((int) DensityUtils.dpToPx(this, 6));
        bottomPopup.setRadius((int) DensityUtils.dpToPx(this, 3));
        bottomPopup.setContentType(computeContentType());
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .Il11ilIiI11i(showArrow)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .IiiIlI1111iI(false)
                .isDestroyOnDismiss(true)
                .atView(binding.layoutControl.bottomMarker)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                .isTouchThrough(true)
                .Iil1lll11l1i11iI((int) DensityUtils.dpToPx(this, 6))
                .setPopupCallback(new PopupListenerAdapter() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        bottomPopup.setContentType(computeContentType());
                    }
                })
                .asCustom(bottomPopup)
                .iiI1liIIlIl1111();
    }

    /**
     * Maps mode and step to a bubble content code. Type 1: step 2 gives 2, otherwise 1. Type 2:
     * step 1 gives 3, step 2 gives 1, step 3 gives 2. updateDirectionLabels turns 1 into the
     * bottom hint, 2 into the top hint, and 3 into the ground text on the bottom hint.
     */
    public final int computeContentType() {
        if (measureType == 1 && measureStep == 2) {  //横
            return 2;
        } else if (measureType == 2) {  //竖
            if (measureStep == 2) {
                return 1;
            } else if (measureStep == 3) {
                return 2;
            } else if (measureStep == 1) {
                return 3;
            }
        }
        return 1;
    }

    /**
     * Runs at the start of each show method. The null checks cover bubbles that have not been
     * created yet.
     */
    public final void dismissPopups() {
        if (bottomPopup != null && bottomPopup.iililIlI1IiII()) {
            bottomPopup.i1I1lIIIlliili1();
        }
        if (topPopup != null && topPopup.iililIlI1IiII()) {
            topPopup.i1I1lIIIlliili1();
        }
        if (groundPopup != null && groundPopup.iililIlI1IiII()) {
            groundPopup.i1I1lIIIlliili1();
        }
    }

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[1] of the orientation sensor is the pitch in degrees. Multiplying by 100,
            // rounding and dividing keeps two decimals; for example, -47.236 becomes -4724 and
            // then -47.24.
            currentAngle = Math.round(event.values[1] * 100) / 100.0f;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void initCamera() {
        // onResume calls initCamera again, and this check keeps a single capture thread alive
        // across those calls.
        if (cameraExecutor == null) {
            cameraExecutor = Executors.newSingleThreadExecutor();
        }
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread, which the preview surface binding in
        // bindCameraUseCases needs.
        cameraProviderFuture.addListener(this::onCameraProviderReady, ContextCompat.getMainExecutor(this));
    }

    public final void initSensor() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Can be null on a device without this sensor type. The listener registration in onResume
        // depends on it.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    private void onCameraProviderReady() {
        try {
            // The listener fires only once the future has completed, so get returns without
            // blocking. On failure the stack trace is printed and the provider stays null.
            cameraProvider = cameraProviderFuture.get();
            bindCameraUseCases(cameraProvider);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final void bindCameraUseCases(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder().setTargetResolution(new Size(targetResolutionWidth, targetResolutionHeight)).setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();
        imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
        // Clears earlier bindings, such as the ones left from onCreate before onResume, so the
        // same use cases are not bound twice.
        cameraProvider.unbindAll();
        // Binding to this activity's lifecycle makes CameraX start and stop the camera with it.
        cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, preview);
    }

    @SingleClick
    private void takePhoto() {
        // The file name is "picture-" plus a timestamp in PHOTO_NAME_PATTERN plus ".jpg",
        // formatted with the China locale.
        String photoFileName = "picture-" + new SimpleDateFormat(PHOTO_NAME_PATTERN, Locale.CHINA).format(System.currentTimeMillis()) + ".jpg";
        // imageCapture is null until the provider has been bound. A capture requested earlier is
        // dropped without a message, while measuredHeight keeps its computed value.
        if (imageCapture == null) {
            return;
        }
        File photo = new File(FileStorage.INSTANCE.getPictureDir(), photoFileName);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photo).build();
        imageCapture.takePicture(outputFileOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // Capture errors are shown to the user.
                runOnUiThread(() -> ToastUtils2.showToast(String.valueOf(exception.getMessage())));
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // Runs on cameraExecutor. The saved Uri is turned into a file path here, and only
                // the Realm write is posted to the UI thread.
                String imagePath = FileStorage.INSTANCE.getFilePathFromUri(CameraMeasureHeightActivity.this, outputFileResults.getSavedUri());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveMeasureResult(imagePath, measuredHeight);
                    }
                });
            }
        });
    }

    public final void updateDirectionLabels() {
        int contentType;
        String directionText;

        // The code depends on both mode and step, so the same step can show different hints; for
        // example, step 2 shows the top hint in type 1 and the bottom hint in type 2.
        contentType = computeContentType();
        if (contentType == 1) {
            directionText = "底部";
            binding.tvHintBottom.setVisibility(View.VISIBLE);
            binding.tvHintTop.setVisibility(View.GONE);
        } else if (contentType == 2) {
            directionText = "顶部";
            binding.tvHintBottom.setVisibility(View.GONE);
            binding.tvHintTop.setVisibility(View.VISIBLE);
        } else {
            // Code 3 (type 2, step 1) reuses the bottom hint view with the ground text.
            directionText = "地面";
            binding.tvHintBottom.setVisibility(View.VISIBLE);
            binding.tvHintTop.setVisibility(View.GONE);
        }

        binding.tvHintTop.setText(directionText);
        binding.tvHintBottom.setText(directionText);
    }

    public final void saveMeasureResult(String path, double heightValue) {
        String mainRecord = getTitleBar().getTitle().toString();

        // This instance must be closed, and both the success and error callbacks below close it.
        Realm realm = Realm.getDefaultInstance();
        RealmFoldBean mFold = new RealmFoldBean();
        mFold.setId(UUID.randomUUID().toString());
        mFold.setTitle("高度测量-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        mFold.setFolder(false);
        // A single record with folder set to false and folder type 4 holds the cover image and one
        // file entry.
        mFold.setFolderType(4);
        mFold.setCoverImage(path);

        RealmFileBean fileBean = new RealmFileBean();
        fileBean.setId(UUID.randomUUID().toString());
        fileBean.setTitle(mainRecord);
        fileBean.setImage(path);
        fileBean.setTitle("高度测量-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        String displayHeight;
        String unit;
        if (AppSettings.getUnitType() == 1) {
            // Unit type 1 shows metres rounded half-up to two places; for example, 113.33 cm gives
            // 1.1333 and then 1.13 "m".
            displayHeight = String.valueOf(new BigDecimal(heightValue / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            unit = "m";
        } else {
            // Other units show whole centimetres, truncated; for example, 113.33 becomes "113"
            // "cm".
            displayHeight = String.valueOf((int) heightValue);
            unit = "cm";
        }
        fileBean.setContentStr(displayHeight);
        fileBean.setContentStr2(unit);

        fileBean.setOriginalImage(path);
        mFold.getImages().add(fileBean);
        // The write runs asynchronously. The callbacks are delivered back to the thread that
        // started it, here the UI thread from takePhoto's runOnUiThread.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.i11Iiil1i1iiIiI(mFold);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
                Bundle intent = new Bundle();
                intent.putString("imagePath", path);
                // The result screen receives the new record's id along with the image path.
                intent.putString("foldId", mFold.getId());
                RouteNavigator.navigate(CameraMeasureHeightActivity.this, "/measure/CameraMeasureResultActivity", intent);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }

    public final void showStepPopup() {
        if (measureStep == 1) {
            // Steps outside 1 to 3 show no bubble, but the hint labels and the back button are
            // still updated below.
            showBottomPopup();
        } else if (measureStep == 2) {
            showTopPopup();
        } else if (measureStep == 3) {
            showGroundPopup();
        }
        updateDirectionLabels();
        // The back button is disabled at step 1, which keeps measureStep from going below 1
        // through tv_pre_back.
        binding.layoutControl.tvPreBack.setEnabled(measureStep == 1 ? false : true);
    }

    /**
     * isCancel true is the optional edit from the height buttons. false is the first-launch
     * prompt, where cancelling or pressing back closes the screen and tapping outside does not
     * dismiss the popup.
     */
    public final void showEditHeightPopup(boolean isCancel) {
        EditHeightXPopup popup = new EditHeightXPopup(this);
        popup.setConfirmClickListener(new EditHeightXPopup.ConfirmClickListener() {
            @Override
            public void onConfirm(String height) {
                // userHeight is reloaded from AppSettings, not from the height argument, which
                // only updates the label.
                loadUserHeight();
                binding.layoutControl.tvEditHeight.setText(height);
            }

            @Override
            public void onCancel() {
                if (isCancel) {
                    popup.i1I1lIIIlliili1();
                } else {
                    CameraMeasureHeightActivity.this.onBackPressed();
                }
            }
        });
        XPopup.Builder builder = new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"));
        builder.dismissOnTouchOutside(isCancel);
        builder.dismissOnBackPressed(true);
        builder.isDestroyOnDismiss(true);
        builder.setPopupCallback(new PopupListenerAdapter() {
            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                if (!isCancel) {
                    finish();
                }
                return super.onBackPressed(popupView);
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
                if (isCancel) {
                    // The input is focused only for the optional edit.
                    popup.focusInput();
                }
            }
        });
        builder.asCustom(popup).iiI1liIIlIl1111();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor updates while paused. currentAngle keeps its last value until onResume
        // registers again.
        sensorManager.unregisterListener(sensorListener);
        if (cameraProvider != null) {
            // Releases the camera while paused. onResume's initCamera binds it again.
            cameraProvider.unbindAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(sensorListener, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        initCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraExecutor != null) {
            // Ends the capture thread. Only this thread runs the capture callbacks.
            cameraExecutor.shutdown();
        }
    }
}
