/*
 * Shows a centered popup whose two buttons either send the user to an app market listing or handle
 * a cancel. The download button looks up the installed activities that can open an appmarket URI.
 * It launches the one from the com.huawei.appmarket package and then dismisses. The cancel button
 * dismisses by default; after disableDismissOnCancel it keeps the popup open and forwards the
 * cancel to the registered MessageClickListener. Callers set the listener and the dismiss mode
 * before the user can click, and onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ArCoreApkBean;
import com.elvivan.module.common.databinding.XpopupDownloadArApkBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class ArCoreUpdateXPopup extends CenterPopupView {

    public final Context context;
    /**
     * True until disableDismissOnCancel is called; read on every cancel click to choose between
     * dismissing and notifying messageClickListener.
     */
    public boolean dismissOnCancel = true;
    public ArCoreApkBean apkBean;
    public MessageClickListener messageClickListener;

    public ArCoreUpdateXPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void disableDismissOnCancel() {
        this.dismissOnCancel = false;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_download_ar_apk;
    }

    public XpopupDownloadArApkBinding binding;

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupDownloadArApkBinding.bind(getPopupImplView());
        binding.lIillii1ill11.setOnClickListener(this::onDownloadClick);
        binding.iii1llii11I1.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener reference so the destroyed popup no longer holds the caller's
        // callback.
        setOnMessageClickListener(null);
    }

    private void onDownloadClick(View view) {
        // Launch first, then dismiss; the dismiss runs even when no matching market app was found
        // and nothing was launched.
        jumpToAppMarket();
        dismiss();
    }

    public final void jumpToAppMarket() {
        // arengine的下载地址
        Uri uri = Uri.parse("appmarket://details?id=com.huawei.arengine.service");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = context.getPackageManager();
        // 获取能够处理上述Intent的应用(Activity)列表
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        // Only the first resolved activity whose package is com.huawei.appmarket is used; if the
        // list is empty or has no such package, the loop ends without starting anything.
        for (ResolveInfo resolveInfo : list) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.huawei.appmarket")) {
                ComponentName comp = new ComponentName(
                        resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name
                );
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // and the explicit component set below sends the intent to that one market
                // activity instead of any other handler.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(comp);
                context.startActivity(intent);
                break;
            }
        }
    }

    private void onCancelClick(View view) {
        if (dismissOnCancel) {
            dismiss();
        } else {
            // With dismissal disabled the popup stays open, so messageClickListener must already
            // be set when the cancel view is clicked.
            messageClickListener.onCancel();
        }
    }

    public void setOnMessageClickListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    /**
     * Returns 0 in place of the base class width cap; getMaxHeight below does the same for height.
     */
    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }


    public interface MessageClickListener {
        void onConfirm();

        void onCancel();
    }
}
