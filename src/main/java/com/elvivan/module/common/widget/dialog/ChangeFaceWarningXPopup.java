/*
 * Shows a centered popup with the fixed ic_change_face_warning image loaded into lIillii1ill11,
 * and dismisses when lIillll1lI11I is clicked.
 */
package com.elvivan.module.common.widget.dialog;

import imageloader.ImageLoader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceWarningBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ChangeFaceWarningXPopup extends CenterPopupView {

    public ChangeFaceWarningXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_warning;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept local since nothing after onCreate uses the views.
        XpopupChangeFaceWarningBinding binding = XpopupChangeFaceWarningBinding.bind(getPopupImplView());
        ImageLoader.loadImage(
                binding.lIillii1ill11,
                R.mipmap.ic_change_face_warning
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
