/*
 * Lets the user trace a polygon over a loaded photo, set one edge's real length, and save the
 * measured area. onCreate requires a non-empty mImagePath, then initView loads the bitmap and
 * routes AreaPhotoView callbacks and the buttons into this activity. Picking an edge opens a
 * length dialog, and setting a length leads to onCalculation. onCalculation checks that the
 * polygon is closed and a segment is shown, then captures the view to a JPEG and calls
 * saveMeasureResult, either directly or after a server check. saveMeasureResult stores a folder
 * record holding one file record in Realm and opens the result screen on success.
 * updateButtonStates recomputes which buttons are enabled after each change.
 */
package com.elvivan.module.measure.photo_area.activity;

import imaging.BitmapUtils;

import app.util.AppSettings;
import app.util.BitmapFileUtils;
import app.util.FileStorage;

import app.http.HttpClient;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aop.NeedsPermission;
import aspect.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dylanc.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityAreaBinding;
import com.elvivan.module.measure.photo_area.AreaPhotoView;
import com.elvivan.module.measure.photo_area.SettingDistanceXpopup;
import com.luck.picture.lib.utils.DateUtils;

import toast.ToastUtils2;

import com.rxjava.rxlife.RxLife;

import com.lxj.xpopup.XPopup;

import app.network.ErrorUtils;

import io.realm.Realm;

import popup.aspect.PopupDismisser;

import app.resource.RouteNavigator;

import java.util.HashMap;
import java.util.UUID;

import me.charity.core.base.activity.BaseBindingActivity;

@Route(path = "/measure/AreaPhotoActivity")
public class AreaPhotoActivity extends BaseBindingActivity<ActivityAreaBinding> {

    /**
     * Filled from the "imagePath" extra by the injector. It is the bitmap source, the cover and
     * original image stored in Realm, and the origin image passed to the result screen.
     */
    @Autowired(name = "imagePath")
    public String mImagePath;

    /**
     * Success path of the server check. The reply body is ignored, and the capture-and-save steps
     * match the logged-in branch of onCalculation.
     */
    private void onAuthCheckPassed(String o) throws Throwable {
        // The calculation flag is set before captureView, so the bitmap is captured with that flag
        // on.
        binding.areaPhotoView.setCalculation(true);
        Bitmap bitmap = BitmapUtils.captureView(binding.areaPhotoView);
        // The file name is the current epoch milliseconds, e.g. millis 12345 gives the picture dir
        // followed by 12345.jpg. Two saves in the same millisecond would get the same path.
        String savePath = FileStorage.getDownloadPictureDir() + System.currentTimeMillis() + ".jpg";
        BitmapFileUtils.saveBitmap(bitmap, savePath);
        // Two decimals in the default locale, then the unit and a superscript two, e.g. area
        // 12.345 with unit m gives 12.35m².
        saveMeasureResult(savePath, String.format("%.02f%s\u00B2", binding.areaPhotoView.getArea(), binding.areaPhotoView.getUnit()));
    }

    /**
     * Always shows the error message. Only when the error code is 502 does it also open the VIP
     * center page, with the order source set to measure.
     */
    private void handleAuthError(Throwable throwable) throws Throwable {
        ToastUtils2.showToast(ErrorUtils.getErrorMessage(throwable));
        if (ErrorUtils.getErrorCode(throwable) == 502) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "measure");
            RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", bundle);
        }
    }

    /**
     * Index of the edge most recently picked on the view. lastEdge holds the one before it, so a
     * cancelled length dialog can roll back exactly one step. Both start at 0.
     */
    public int selectedEdge;

    public int lastEdge;

    /**
     * The guards run in order: the polygon must be closed and a segment length shown before
     * anything is captured. If either check fails, a hint toast is shown and nothing is saved.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private void onCalculation() {
        if (!binding.areaPhotoView.isClosed()) {
            ToastUtils2.showToast("请用手指连接第一个点和最后一点，让多边形闭合");
            return;
        }

        if (!binding.areaPhotoView.isSegmentShown()) {
            ToastUtils2.showToast("请点击多边形的任意一边");
            return;
        }
        if(!AppSettings.isLoggedIn()){
            // the server decides whether this measurement may be saved
            HttpClient.request("/index/Statisticalquantity/authority_check")
                    .addParam("type","area_measure")
                    .asClass(String.class)
                    .autoDispose(RxLife.to(this))
                    .subscribe(o -> onAuthCheckPassed(o), throwable -> handleAuthError(throwable));
        }else{
            // Logged-in users skip the server request and capture and save at once.
            binding.areaPhotoView.setCalculation(true);
            Bitmap bitmap = BitmapUtils.captureView(binding.areaPhotoView);
            String savePath = FileStorage.getDownloadPictureDir() + System.currentTimeMillis() + ".jpg";
            BitmapFileUtils.saveBitmap(bitmap, savePath);
            saveMeasureResult(savePath, String.format("%.02f%s\u00B2", binding.areaPhotoView.getArea(), binding.areaPhotoView.getUnit()));
        }

    }

    /**
     * Builds one record with folder set to false and folderType 3, holding a single file record.
     * Both records are titled with the same prefix plus the formatted current time, and the write
     * happens asynchronously.
     */
    public final void saveMeasureResult(String savePath, String resultText) {
        // The default Realm opened here belongs to this call. It is closed in whichever of the
        // success or error callbacks runs.
        Realm realm = Realm.getDefaultInstance();

        RealmFoldBean foldBean = new RealmFoldBean();
        foldBean.setId(UUID.randomUUID().toString());
        foldBean.setTitle("面积精准测量-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        foldBean.setFolder(false);
        foldBean.setFolderType(3);
        foldBean.setCoverImage(mImagePath);

        RealmFileBean fileBean = new RealmFileBean();
        fileBean.setId(UUID.randomUUID().toString());
        fileBean.setTitle("面积精准测量-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));

        fileBean.setOriginalImage(mImagePath);
        fileBean.setContentStr(resultText);
        fileBean.setImage(savePath);
        foldBean.getImages().add(fileBean);

        // executeTransactionAsync runs execute on a background thread with its own Realm, which is
        // the shadowing parameter. It then calls back on this thread.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.i11Iiil1i1iiIiI(foldBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString("origin_image", mImagePath);
                bundle.putString("result_image", savePath);
                bundle.putString("result", resultText);
                bundle.putString("foldId", foldBean.getId());
                // The Realm is closed before navigating. The bundle carries only strings and the
                // folder id, so nothing needs the open instance afterwards.
                realm.close();
                RouteNavigator.navigate(AreaPhotoActivity.this, "/measure/AreaPhotoResultActivity", bundle);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
                throw new RuntimeException(error);
            }
        });
    }

    /**
     * Each button's enabled state mirrors one query on the view. The calculate button follows
     * canClose, not whether the polygon is already closed.
     */
    public final void updateButtonStates() {
        binding.clearButton.setEnabled(binding.areaPhotoView.hasPoints());
        binding.redoButton.setEnabled(binding.areaPhotoView.canRedo());
        binding.undoButton.setEnabled(binding.areaPhotoView.canUndo());
        binding.calculationButton.setEnabled(binding.areaPhotoView.canClose());
    }


    /**
     * An outside touch or a back press cannot dismiss this dialog, so the user must leave through
     * set or cancel. Both paths keep selectedEdge and lastEdge consistent.
     */
    public final void showDistanceDialog() {
        final SettingDistanceXpopup settingDistanceXpopup = new SettingDistanceXpopup(this);
        settingDistanceXpopup.setListener(new SettingDistanceXpopup.SettingDistanceListener() {
            @Override
            public void onDistanceSet(double value, String unit) {
                // Setting a length tries the calculation right away. onCalculation still returns
                // early if the polygon is not closed.
                binding.areaPhotoView.showSegment(value, unit);
                onCalculation();
            }

            @Override
            public void onCancel() {
                // restore the previously selected edge
                selectedEdge = lastEdge;
                binding.areaPhotoView.setSelectedIndex(lastEdge);

            }
        });
        final XPopup.Builder popupBuilder = new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false);
        popupBuilder.asCustom(settingDistanceXpopup).iiI1liIIlIl1111();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).lllIi1iII1l11ll(true).Iil1l11lI1lIl1l1();
        HashMap<String, String> params = new HashMap();
        params.put("page_name", "page_from");
        Tracker.IIiI1i1Iiii(this, params, param -> param.put("page_name", "camera_measure_area"));
        // This check runs after super.onCreate. A null or empty path shows an error toast and
        // finishes before initView, so no bitmap is loaded and no listeners are set.
        if (TextUtils.isEmpty(mImagePath)) {
            ToastUtils2.showToast("数据异常");
            finish();
            return;
        }

        initView();
    }

    public final void initView() {
        Bitmap bitmap = BitmapFileUtils.loadBitmap(this, mImagePath);
        binding.areaPhotoView.setBitmap(bitmap);

        binding.areaPhotoView.setOnTouchAreaPhotoViewListener(new AreaPhotoView.AreaListener() {
            @Override
            public void onPointAdded(int size) {
                updateButtonStates();
            }

            @Override
            public void onPointSelected(int index) {
                // Save the previous edge before switching, so the dialog's onCancel can restore
                // it.
                lastEdge = selectedEdge;
                selectedEdge = index;
                showDistanceDialog();
            }

            @Override
            public void onPolygonClosed() {
                binding.hintText.setText("  步骤2:点击多边形的任意一边，输入边长");
                updateButtonStates();
            }
        });

        // All six buttons route to onClick, which dispatches on the view id.
        setOnClickListeners(binding.finishButton, binding.clearButton, binding.redoButton,
                binding.undoButton, binding.calculationButton, binding.autoButton);
        // Sets the enabled states once, before any touch callback has fired.
        updateButtonStates();
    }

    @Override
    public void onBackPressed() {
        MessageXPopup messageXPopup = new MessageXPopup(this);
        messageXPopup.setData("提示", "返回将丢失已拍摄的内容，确定返回重拍吗？", "取消", "确定");
        messageXPopup.setOnMessageClickListener(new MessageXPopup.MessageClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                PopupDismisser.dismiss(this);
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .asCustom(messageXPopup)
                .iiI1liIIlIl1111();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.finish) {
            onBackPressed();
        } else if (id == R.id.cancel) {
            // Undo, redo, clear and auto-close each change the view's points, so each is followed
            // by updateButtonStates.
            binding.areaPhotoView.undo();
            updateButtonStates();
        } else if (id == R.id.reset) {
            binding.areaPhotoView.redo();
            updateButtonStates();
        } else if (id == R.id.clear) {
            binding.areaPhotoView.clear();
            updateButtonStates();
        } else if (id == R.id.auto) {
            // Closing through the button sets the step-two hint here directly, using the same text
            // that onPolygonClosed sets.
            binding.areaPhotoView.closePolygon();
            binding.hintText.setText("  步骤2:点击多边形的任意一边，输入边长");
            updateButtonStates();
        } else if (id == R.id.calculation_text) {
            onCalculation();
        }
    }

    @Override
    public boolean isTitleBarLayout() {
        return false;
    }
}
