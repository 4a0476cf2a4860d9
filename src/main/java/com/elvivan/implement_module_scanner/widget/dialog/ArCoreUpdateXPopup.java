/*
 * Shows a centred prompt with two buttons about installing a Huawei AR service. The left button
 * tries to open that service's page in the Huawei app market, then closes the prompt. By default
 * the right button only closes the prompt. After enableRightButtonCallback, the right button
 * passes the tap to the listener from setOnMessageClickListener and leaves the prompt open. The
 * listener reference is dropped when the popup is destroyed.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupUpdateArApkBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 支持做XML的CenterPopup
 */
public class ArCoreUpdateXPopup extends CenterPopupView {
    public final Context context;
    public ButtonClickListener listener;
    public XpopupUpdateArApkBinding binding;

    /**
     * When true, the right button only dismisses. enableRightButtonCallback sets this to false,
     * and nothing here sets it back.
     */
    public boolean dismissOnly = true;


    public ArCoreUpdateXPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_update_ar_apk;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupUpdateArApkBinding.bind(getPopupImplView());

        //设置左按钮的点击监听器
        binding.finishOnBack.setOnClickListener(v -> {
            openAppMarket();
            dismiss();
        });
        //设置右按钮的点击监听器
        binding.resumeFlag.setOnClickListener(v -> {
            // The callback branch does not call dismiss, so closing the popup is left to the
            // listener.
            if(dismissOnly) dismiss();  //是否仅仅关闭窗口还是需要执行按钮的其他操作
            else listener.onRightButtonClick(); //是否根据逻辑执行其他操作
        });
    }

    public final void openAppMarket() {
        String huaweiMarketId = "com.huawei.arengine.service";
        Uri uriMarket = Uri.parse("appmarket://details?id=" + huaweiMarketId);
        Intent intentMarket = new Intent(Intent.ACTION_VIEW, uriMarket);
        // Lists every activity that can view the market URI. If none belongs to the Huawei market
        // package, the loop finds no match and the method returns without starting anything or
        // telling the user.
        List<ResolveInfo> resolveList = context.getPackageManager().queryIntentActivities(intentMarket, 0);
        for(ResolveInfo info : resolveList) {
            if(info.activityInfo.applicationInfo.packageName.equals("com.huawei.appmarket")) {
                ComponentName componentName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                // NEW_TASK is needed because the stored context may not be an Activity, and
                // Android refuses to start an activity from a non-activity context without it.
                // setComponent then pins the intent to the market app, so no chooser appears.
                intentMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentMarket.setComponent(componentName);
                context.startActivity(intentMarket);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    /**
     * 设置对话框点击事件监听器
     */
    public void setOnMessageClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public void enableRightButtonCallback(){
        dismissOnly = false;
    }


    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }


    /**
     * 对话框按钮点击监听器
     */
    public interface ButtonClickListener {
        default void onLeftButtonClick() {
        }

        /**
         * 当右按钮被点击时会被调用
         */
        void onRightButtonClick();
    }
}
