/*
 * Turns the first image of a stored fold into an Excel file and shows it beside the original
 * picture. onCreate checks foldId, attaches a TbsReaderView and copies the fold's first image out
 * of Realm. If that image already holds an http URL, it goes straight to recognition; otherwise
 * the original image is uploaded first. A successful recognition writes the returned data to an
 * .xlsx, copies it for sharing, opens it in the reader and saves the URL back to the fold. A
 * failed upload or recognition deletes the fold record and finishes the activity.
 */
package com.elvivan.fileoperation.activity;

import app.util.CommonToolUtils;
import app.util.FileStorage;
import app.util.ShareHelper;
import app.util.UploadManager;

import aop.SingleClick;

import app.http.HttpClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.fileoperation.R;
import com.elvivan.fileoperation.bean.OperationToExcelBean;
import com.elvivan.fileoperation.databinding.OpActivityToExcelResultBinding;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.luck.picture.lib.utils.DateUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import toast.ToastUtils2;

import files.PartFactory;
import utils.FileUtils;

import lifecycle.LifecycleBinder;

import imageloader.ImageLoader;

import app.document.data.RealmTransactionHelper;

import io.realm.Realm;

import java.io.File;

import me.charity.core.base.activity.BaseBindingActivity;

@Route(path = "/operation/OperationToExcelResultActivity")
public class OperationToExcelResultActivity extends BaseBindingActivity<OpActivityToExcelResultBinding> {

    /**
     * Filled by the Autowired injector from the "currentId" extra; every Realm query here looks
     * the fold up by this id.
     */
    @Autowired(name = "currentId")
    public String foldId;

    /**
     * Created in onCreate before the Realm read starts, so it exists by the time openFile calls
     * preOpen and openFile.
     */
    public TbsReaderView readerView;
    public String filePath;//分享文件临时路径
    /**
     * A detached copy made by copyFromRealm, so the success callback can read it after the
     * transaction closes.
     */
    public RealmFileBean fileBean;

    @Override
    public boolean isTitleBarLayout() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The finish button also routes here, so both open the main entrance route by path.
        startActivity("/app/entrance/MainActivity");
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.finish) {
            onBackPressed();
        } else if (v.getId() == R.id.count_result) {
            // Re-tapping the active tab returns early and leaves the views unchanged.
            if (binding.countResult.isSelected()) {
                return;
            }
            // The result tab shows the reader and tip text and hides the original image; the
            // original tab below does the reverse, so only one pane is visible.
            binding.countResult.setSelected(true);
            binding.originalImage.setSelected(false);
            binding.originalImageView.setVisibility(View.GONE);
            binding.readerContainer.setVisibility(View.VISIBLE);
            binding.tipText.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.original_image) {
            if (binding.originalImage.isSelected()) {
                return;
            }
            binding.countResult.setSelected(false);
            binding.originalImage.setSelected(true);
            binding.originalImageView.setVisibility(View.VISIBLE);
            binding.readerContainer.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.GONE);
        } else if (v.getId() == R.id.share) {
            // filePath is set only in openFile, after the Excel file is written, so tapping share
            // earlier only shows the loading toast.
            if (TextUtils.isEmpty(filePath)) {
                ToastUtils2.showToast("数据加载中，请稍等");
                return;
            }
            ShareHelper.shareFile(this, filePath);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an id no fold can be queried, so the screen closes before any view or reader is
        // set up.
        if (TextUtils.isEmpty(foldId)) {
            ToastUtils2.showToast("数据异常");
            finish();
            return;
        }
        initView();
        // The loading view stays up until saveAndOpenExcel or one of the failure paths dismisses
        // it.
        showLoading("");
        readerView = new TbsReaderView(this, readerCallback);
        binding.readerContainer.addView(readerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RealmTransactionHelper.executeTransactionWithCallback(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realmInstance) {
                RealmFoldBean sd = realmInstance.where(RealmFoldBean.class).IilI1i111IiI("id", foldId).l1lI11I1i1I();
                // Only the first image of the fold is used for recognition and display.
                fileBean = realmInstance.copyFromRealm(sd.getImages().get(0));
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                ImageLoader.with(OperationToExcelResultActivity.this).load(fileBean.getOriginalImage()).into(binding.originalImageView);
                // updateImagePath stores the recognized URL in the image field, so a value
                // starting with "http" (which includes "https") skips the upload; any other value
                // is uploaded first.
                if (fileBean.getImage().startsWith("http")) {
                    recognize(fileBean.getImage());
                } else {
                    uploadOriginalImage();
                }
            }
        });
    }

    public final void uploadOriginalImage() {
        // The local original image path is uploaded; start and progress events are ignored.
        UploadManager.getInstance().upload(fileBean.getOriginalImage(), new UploadManager.UploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(String url) {
                // The uploaded URL is written back to the fold only after recognition succeeds, in
                // updateImagePath.
                recognize(url);
            }

            @Override
            public void onFailed(String errorMsg) {
                // Upload callbacks come on a background thread; the views are touched on the main one.
                ThreadUtils.runOnUiThread(() -> {
                    dismissLoadingView();
                    ToastUtils.showShort("识别失败，请稍后重试");
                    deleteFold();
                    finish();
                });
            }
        });
    }

    public final void recognize(String url) {
        // Sends the image URL as image_url and parses the reply into OperationToExcelBean; the
        // subscription is tied to this activity through LifecycleBinder.
        HttpClient.get("/index/Statisticalquantity/tableIdentification")
                .addParam("image_url", url)
                .asBean(OperationToExcelBean.class)
                .autoDispose(LifecycleBinder.bind(this))
                .subscribe(operationToExcelBean -> saveAndOpenExcel(url, operationToExcelBean), this::onRecognizeError);
    }

    public final void deleteFold() {
        // Removes the fold record matching foldId; the failure paths call it so a fold with no
        // result is not kept.
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realmInstance) {
                RealmFoldBean sd = realmInstance.where(RealmFoldBean.class).IilI1i111IiI("id", foldId).l1lI11I1i1I();
                sd.deleteFromRealm();
            }
        });
    }

    public final void initView() {
        setOnClickListeners(binding.finish, binding.share, binding.countResult, binding.originalImage);
        binding.foldTitle.setFoldId(foldId);
        ImmersionBar.with(this)
                .IIl11i1lIi1ll(binding.titleBar)
                .Iil1l11lI1lIl1l1();
        // The result tab starts selected, which matches the reader container being the visible
        // pane.
        binding.countResult.setSelected(true);
        binding.originalImage.setSelected(false);
    }

    /**
     * Same cleanup as a failed upload: dismiss loading, toast, delete the fold, then close.
     */
    private void onRecognizeError(Throwable t) throws Throwable {
        dismissLoadingView();
        ToastUtils.showShort("识别失败，请稍后重试");
        deleteFold();
        finish();
    }

    private void saveAndOpenExcel(String url, OperationToExcelBean operationToExcelBean) throws Throwable {
        dismissLoadingView();
        // The response payload is converted to raw bytes and written unchanged as the .xlsx
        // content.
        byte[] data = PartFactory.dataToBytes(operationToExcelBean.getData());
        String dir = FileStorage.getWallpaperDir();
        // The name is built from the current time formatted by DateUtils plus ".xlsx".
        String fileName = "叮叮扫描-" + DateUtils.getYearDataFormat(System.currentTimeMillis()) + ".xlsx";
        CommonToolUtils.writeBytesToFile(data, dir + fileName);
        // Runs in order: write the file, open it (which also sets filePath for sharing), then
        // record the URL.
        openFile(dir + fileName, fileName);
        updateImagePath(url);
    }

    public final void updateImagePath(String url) {
        // The Realm write is posted to the main thread rather than run in the subscriber's
        // callback.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
                    @Override
                    public void execute(Realm realmInstance) {
                        RealmFoldBean sd = realmInstance.where(RealmFoldBean.class).IilI1i111IiI("id", foldId).l1lI11I1i1I();
                        sd.getImages().get(0).setImage(url);
                    }
                });
            }
        });
    }

    public final void openFile(String path, String name) {
        File file = new File(path);
        // If the written file is missing, filePath stays unset and share keeps showing the loading
        // toast.
        if (!file.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        // The reader opens the copy in the scan-document directory, and share sends that same
        // copy; tempPath points at the same directory.
        filePath = FileStorage.getScanDocumentDir() + name;
        FileUtils.copyFile(FileUtils.getFile(path), FileUtils.getFile(filePath));
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", FileStorage.getScanDocumentDir());
        String fileExtension = getExtension(name);
        // preOpen is checked with the bare extension, for example "xlsx" for a name ending in
        // ".xlsx"; if it fails, the tip text shows a load error instead.
        boolean result = readerView.preOpen(fileExtension, false);
        if (result) {
            readerView.openFile(bundle);
        } else {
            binding.tipText.setText("文档加载失败\n请稍后再试");
        }
    }

    public final String getExtension(String file) {
        // For "a.b.xlsx" this returns "xlsx"; with no dot, lastIndexOf gives -1, so the whole name
        // is returned.
        return file.substring(file.lastIndexOf(".") + 1);
    }

    @Override
    public void onDestroy() {
        // readerView is still null when onCreate returned early for an empty foldId.
        if (readerView != null) {
            readerView.onStop();
        }
        super.onDestroy();
    }

    /**
     * Reader actions reported through this callback are ignored.
     */
    public TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

        }
    };
}
