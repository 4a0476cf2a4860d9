package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown after the ARCore package has been installed: confirming goes on to the AR page through the
 * listener, cancelling only closes the popup.
 */
public class InstalledArcoreApkXPopup extends CenterPopupView {

    public Listener listener;

    public InstalledArcoreApkXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_installed_ar_apk;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getPopupImplView().findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        getPopupImplView().findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    public void setOnMessageClickListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onConfirm();
    }
}
