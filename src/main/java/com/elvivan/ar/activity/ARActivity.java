/*
 * Hosts an AR measuring screen. onCreate records a tracking page name, builds the view and, when
 * the guide setting is on, fetches a video guide URL to play in a popup. initView picks a backend
 * through checkArAvailability and switchArFragment, placing an ArCoreFragment or
 * HuaweiDistanceArFragment in the framelayout container, or showing a dialog that finishes the
 * activity when neither is available. Button clicks are forwarded to that fragment through
 * ArFragmentControl, and public show/hide methods update the hint, guide and result views. The
 * injected type value selects the measuring mode and shapes hint texts and member-center routing.
 */
package com.elvivan.ar.activity;

import app.resource.RouteNavigator;

import app.util.AppSettings;

import aspect.SingleClick;

import app.http.HttpClient;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.google.ar.core.ArCoreApk;
import com.huawei.hiar.AREnginesApk;
import com.elvivan.ar.R;
import com.elvivan.ar.arcore.fragment.ArCoreFragment;
import com.elvivan.ar.databinding.ActivityArBinding;
import com.elvivan.ar.dialog.GuideStepTwoXpopup;
import com.elvivan.ar.dialog.GuideStepVideoXpopup;
import com.elvivan.ar.huwei.fragment.HuaweiDistanceArFragment;
import com.elvivan.export_module_function.service.IFunctionService;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.lxj.xpopup.core.BasePopupView;

import lifecycle.LifecycleDisposer;

import app.entrypoint.KeepAnnotation;

import popup.PopupFactory;

import imageloader.ImageLoader;

import java.util.HashMap;

import popup.aspect.PopupDismisser;

import base.BaseActivity;

import popup.PopupListenerAdapter;

import control.ArFragmentControl;

@Route(path = "/ar/ARActivity")
@KeepAnnotation
public class ARActivity extends BaseActivity<ActivityArBinding> {
    /**
     * Filled from the "type" extra by the generated injector; it is passed to the fragment
     * constructor, and values 1 and 2 pick the texts in showHint and the order source in
     * jumpMemberCenter.
     */
    @Autowired(name = "type")
    public int type;
    /**
     * These constants serve both arType, the chosen backend, and arMode.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ARCORE = 1;
    public static final int TYPE_HUAWEI = 2;
    /**
     * arType is rewritten by every checkArAvailability call; arMode holds the mode passed to the
     * last switchArFragment that committed a fragment.
     */
    public int arType = TYPE_NONE;
    public int arMode = TYPE_NONE;
    /**
     * Created at most once per activity; onClick casts it to ArFragmentControl, so any fragment
     * stored here must implement that interface.
     */
    public Fragment arFragment;
    public FragmentManager fragmentManager;
    public GuideStepTwoXpopup stepTwoGuidePopup;
    public GuideStepVideoXpopup videoGuidePopup;
    /**
     * Step codes understood by showHint.
     */
    public static final int STEP_ADD_START = 1;
    public static final int STEP_CLOSE_LOOP = 2;
    public static final int STEP_MEASURE_WARNING = 3;

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HashMap map = new HashMap<>();
        map.put("page_name", "page_from");
        // Passes the map and a callback; the callback writes page_name "ar" through putPageName.
        Tracker.IIiI1i1Iiii(this, map, trackerParams -> putPageName(trackerParams));
        initView();
        // Only this automatic fetch depends on the setting; the help button fetches the video
        // regardless.
        if (AppSettings.isVrGuideEnabled()) {
            requestVrVideo();
        }
    }

    public final void requestVrVideo() {
        // The request is disposed with the activity's lifecycle, so onVrVideoLoaded is not reached
        // for a destroyed activity.
        HttpClient.get("/get_vr_videoe").responseType(String.class).autoDispose(LifecycleDisposer.forActivity(this)).onSuccess(url -> onVrVideoLoaded(url));
    }

    private void onVrVideoLoaded(String url) throws Throwable {
        // The guide-shown flag is cleared before the empty check, so even an empty response resets
        // it.
        AppSettings.setGuideShown(false);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showVideoGuide(url);
    }

    public final void showVideoGuide(final String url) {
        // The popup is created once and reused; the URL is handed over in onShow, so each display
        // plays the URL of the latest call.
        if (this.videoGuidePopup == null) {
            this.videoGuidePopup = new GuideStepVideoXpopup(this);
        }
        new PopupFactory.Builder(this).setBgColor(Color.parseColor("#000000")).setDismissOnTouchOutside(true).setDismissOnBackPressed(true).setPopupListener(new PopupListenerAdapter() {
            @Override
            public void onShow(BasePopupView basePopupView) {
                super.onShow(basePopupView);
                ARActivity.this.videoGuidePopup.setVideoData(url);
            }
        }).asCustom(this.videoGuidePopup).show();
    }

    // Prefers the Huawei AR Engine, then ARCore on API 24+.
    public final void checkArAvailability() {
        // Checked on every switchArFragment call; ARCore counts only when it is already installed
        // and supported, not merely installable.
        if (AREnginesApk.isAREngineApkReady(getApplicationContext())) {
            this.arType = TYPE_HUAWEI;
        } else if (ArCoreApk.getInstance().checkAvailability(this) != ArCoreApk.Availability.SUPPORTED_INSTALLED || Build.VERSION.SDK_INT < 24) {
            this.arType = TYPE_NONE;
        } else {
            this.arType = TYPE_ARCORE;
        }
    }

    /**
     * The photo button starts disabled, then the backend fragment is attached and the start-point
     * hint is shown.
     */
    public final void initView() {
        setTakePhotoEnabled(false);
        setClickListeners(((ActivityArBinding) this.binding).topBar, ((ActivityArBinding) this.binding).bottomPanel, ((ActivityArBinding) this.binding).toolbar, ((ActivityArBinding) this.binding).takePhotoButton, ((ActivityArBinding) this.binding).leftPanel, ((ActivityArBinding) this.binding).rightPanel);
        switchArFragment(this.type);
        showHint(STEP_ADD_START);
        ImageLoader.with(this).load(com.elvivan.module.res.R.mipmap.ar_ic_animation).into(((ActivityArBinding) this.binding).guideImage);
    }

    /**
     * Builds one transaction that hides any current fragment, creates a fragment only when none
     * exists yet, then adds and shows it. With no backend it shows the unsupported dialog and
     * returns without committing, so arMode keeps its old value.
     */
    public final void switchArFragment(int i) {
        checkArAvailability();
        if (this.fragmentManager == null) {
            this.fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        Fragment fragment = this.arFragment;
        if (fragment != null) {
            beginTransaction.hide(fragment);
        }
        if (this.arFragment == null) {
            int currentArType = this.arType;
            if (currentArType == TYPE_ARCORE) {
                this.arFragment = new ArCoreFragment(i);
            } else if (currentArType == TYPE_HUAWEI) {
                this.arFragment = new HuaweiDistanceArFragment(i);
            }
        }
        Fragment current = this.arFragment;
        if (current == null) {
            showUnsupportedDialog();
            return;
        }
        beginTransaction.add(R.id.framelayout, current);
        beginTransaction.show(this.arFragment);
        // Allows the commit even after the state has been saved, at the cost of the change being
        // lost if the state is restored.
        beginTransaction.commitAllowingStateLoss();
        this.arMode = i;
    }

    /**
     * Enabling also swaps the button to its light icon, so the button's look follows its state.
     */
    public void setTakePhotoEnabled(boolean enabled) {
        ((ActivityArBinding) this.binding).takePhotoButton.setEnabled(enabled);
        ((ActivityArBinding) this.binding).takePhotoButton.setImageResource(enabled ? com.elvivan.module.res.R.mipmap.ar_ic_take_photo_light : com.elvivan.module.res.R.mipmap.ar_ic_take_photo);
    }

    public void showGuideAnimation() {
        // Guards against calls arriving when no binding exists.
        if (this.binding == null) {
            return;
        }
        ((ActivityArBinding) this.binding).guideImage.setVisibility(View.VISIBLE);
        ((ActivityArBinding) this.binding).guideLabel.setVisibility(View.VISIBLE);
    }

    public void hideGuideAnimation() {
        if (this.binding == null) {
            return;
        }
        ((ActivityArBinding) this.binding).guideImage.setVisibility(View.GONE);
        ((ActivityArBinding) this.binding).guideLabel.setVisibility(View.GONE);
    }

    public void showDistanceResult(double d) {
        ((ActivityArBinding) this.binding).distanceResultText.setVisibility(View.VISIBLE);
        // The value is treated as meters: 0.456 shows "45.60cm", while 1.5 shows "1.50m".
        if (d < 1.0d) {
            ((ActivityArBinding) this.binding).distanceResultText.setText(String.format("%.2fcm", Double.valueOf(d * 100.0d)));
        } else {
            ((ActivityArBinding) this.binding).distanceResultText.setText(String.format("%.2fm", Double.valueOf(d)));
        }
    }

    public void hideDistanceResult() {
        ((ActivityArBinding) this.binding).distanceResultText.setVisibility(View.GONE);
    }

    /**
     * Areas under one square meter are converted with a factor of 10000, so 0.25 shows 2500.00cm²;
     * larger values keep square meters.
     */
    public void showAreaResult(double d) {
        ((ActivityArBinding) this.binding).lengthResultText.setVisibility(View.VISIBLE);
        if (d < 1.0d) {
            ((ActivityArBinding) this.binding).lengthResultText.setText(String.format("测量出的面积为%.2fcm²", Double.valueOf(d * 10000.0d)));
        } else {
            ((ActivityArBinding) this.binding).lengthResultText.setText(String.format("测量出的面积为%.2fm²", Double.valueOf(d)));
        }
    }

    /**
     * Writes to the same view as showAreaResult, so whichever of the two runs last decides the
     * text; 0.3 becomes 30.00cm.
     */
    public void showLengthResult(double d) {
        ((ActivityArBinding) this.binding).lengthResultText.setVisibility(View.VISIBLE);
        if (d < 1.0d) {
            ((ActivityArBinding) this.binding).lengthResultText.setText(String.format("测量出的长度为%.2fcm", Double.valueOf(d * 100.0d)));
        } else {
            ((ActivityArBinding) this.binding).lengthResultText.setText(String.format("测量出的长度为%.2fm", Double.valueOf(d)));
        }
    }

    public void hideLengthResult() {
        ((ActivityArBinding) this.binding).lengthResultText.setVisibility(View.GONE);
    }

    /**
     * STEP_MEASURE_WARNING shows an accuracy caution. STEP_CLOSE_LOOP depends on type: 1 asks for
     * an end point, 2 asks to keep adding points and close the shape, and anything else asks for a
     * start point. Every other step, STEP_ADD_START included, asks for a start point.
     */
    public void showHint(int i) {
        ((ActivityArBinding) this.binding).hintLayout.setVisibility(View.VISIBLE);
        if (i == STEP_MEASURE_WARNING) {
            ((ActivityArBinding) this.binding).hintText.setText("测量结果可能存在误差，仅供参考");
        } else if (i == STEP_CLOSE_LOOP) {
            int currentType = this.type;
            if (currentType == 1) {
                ((ActivityArBinding) this.binding).hintText.setText("添加终点");
            } else if (currentType == 2) {
                ((ActivityArBinding) this.binding).hintText.setText("请继续添加点并闭合");
            } else {
                ((ActivityArBinding) this.binding).hintText.setText("添加起点");
            }
        } else {
            ((ActivityArBinding) this.binding).hintText.setText("添加起点");
        }
    }

    /**
     * Only a confirm button is shown, and back press and outside touches are disabled, so
     * confirming and finishing the activity is the only way out.
     */
    public void showUnsupportedDialog() {
        MessageXPopup messageXPopup = new MessageXPopup(this);
        messageXPopup.setMessage("错误", "当前设备不支持AR", "", "确认");
        messageXPopup.setCancelShow(false);
        messageXPopup.setOnMessageClickListener(new MessageXPopup.MessageClickListener() {
            @Override
            public void onConfirm() {
                ARActivity.this.finish();
            }

            @Override
            public void onCancel() {
                PopupDismisser.dismiss(this);
            }
        });
        new PopupFactory.Builder(this).setBgColor(Color.parseColor("#000000")).setDismissOnBackPressed(false).setDismissOnTouchOutside(false).asCustom(messageXPopup).show();
    }

    /**
     * The popup is reused and gets the current type each time; when it is dismissed, a user who is
     * not a member is sent to the member center.
     */
    public final void showStepTwoGuidePopup() {
        if (this.stepTwoGuidePopup == null) {
            this.stepTwoGuidePopup = new GuideStepTwoXpopup(this);
        }
        this.stepTwoGuidePopup.setmType(this.type);
        new PopupFactory.Builder(this).setBgColor(Color.parseColor("#000000")).setPopupListener(new PopupListenerAdapter() {
            @Override
            public void onDismiss(BasePopupView basePopupView) {
                super.onDismiss(basePopupView);
                if (!AppSettings.isMember()) {
                    ARActivity.this.jumpMemberCenter();
                }
            }
        }).asCustom(this.stepTwoGuidePopup).show();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Each AR action is skipped while arFragment is null, as after an unsupported-device
        // check, so those buttons then do nothing.
        int id = view.getId();
        if (id == R.id.finish) {
            finish();
        } else if (id == R.id.add_point) {
            Fragment fragment = this.arFragment;
            if (fragment != null) {
                ((ArFragmentControl) fragment).addAnchor();
            }
        } else if (id == R.id.rollback) {
            Fragment fragment = this.arFragment;
            if (fragment != null) {
                ((ArFragmentControl) fragment).pauseRenderer();
            }
        } else if (id == R.id.removeAll) {
            Fragment fragment = this.arFragment;
            if (fragment != null) {
                ((ArFragmentControl) fragment).removeAll();
            }
        } else if (id == R.id.take_photo) {
            Fragment fragment = this.arFragment;
            if (fragment != null) {
                ((ArFragmentControl) fragment).takeScreenshot();
            }
        } else if (id == R.id.help) {
            // Re-fetches the guide video on demand, without checking the guide setting.
            requestVrVideo();
        }
    }

    @SingleClick
    public final void jumpMemberCenter() {
        // The order source is set only for type 1 or 2; other types send an empty bundle.
        Bundle bundle = new Bundle();
        int i = this.type;
        if (i == 1) {
            bundle.putString("orderFrom", "order_from_home_range");
        } else if (i == 2) {
            bundle.putString("orderFrom", "order_from_home_area");
        }
        ((IFunctionService) RouteNavigator.findService(this, "/common/FunctionServiceImpl")).openPageForResult(this, bundle, this.resultLauncher, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // -1 is Activity.RESULT_OK; any other result, such as the user backing out of the
                // member page, closes the AR screen.
                if (activityResult.getResultCode() != -1) {
                    ARActivity.this.finish();
                }
            }
        });
    }

    /**
     * Static callback target for the tracker set up in onCreate; it overwrites page_name with
     * "ar".
     */
    public static void putPageName(TrackParams trackerParams) {
        trackerParams.put("page_name", "ar");
    }
}
