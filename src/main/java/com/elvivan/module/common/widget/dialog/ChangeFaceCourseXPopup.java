/*
 * Shows a centered popup with a fixed course image. Its close button stores false through
 * AppSettings.setShowChangeFaceCourse and then dismisses.
 */
package com.elvivan.module.common.widget.dialog;

import imageloader.ImageLoader;

import app.util.AppSettings;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceCourseBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ChangeFaceCourseXPopup extends CenterPopupView {

    public ChangeFaceCourseXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_course;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding stays local because only onCreate touches the views.
        XpopupChangeFaceCourseBinding binding = XpopupChangeFaceCourseBinding.bind(getPopupImplView());
        ImageLoader.loadImage(
                binding.iii1llii11I1,
                R.mipmap.ic_change_face_course
        );
        binding.lIillll1lI11I.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // The setting is written before dismiss, so every click on the close view stores it.
        AppSettings.setShowChangeFaceCourse(false);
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
