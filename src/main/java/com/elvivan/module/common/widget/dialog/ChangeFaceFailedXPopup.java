/*
 * Shows a centered popup with the fixed ic_change_face_failed image loaded into iii1llii11I1, and
 * dismisses when lIillll1lI11I is clicked.
 */
package com.elvivan.module.common.widget.dialog;

import imageloader.ImageLoader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceFailedBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ChangeFaceFailedXPopup extends CenterPopupView {

    public ChangeFaceFailedXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_failed;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept local since nothing after onCreate uses the views.
        XpopupChangeFaceFailedBinding binding = XpopupChangeFaceFailedBinding.bind(getPopupImplView());
        ImageLoader.loadImage(
                binding.iii1llii11I1,
                R.mipmap.ic_change_face_failed
        );
        binding.lIillll1lI11I.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Both size caps return 0 in place of the base class values.
     */
    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }
}
