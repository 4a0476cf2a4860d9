/*
 * Shows a centered popup with a fixed image, a confirm view and a close view. The confirm view's
 * label can be replaced with cancelContent. Confirming dismisses and then calls the optional
 * ViewClickListener; closing only dismisses. setCancelContent works both before and after
 * onCreate, and onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog;

import imageloader.ImageLoader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceExperienceMessageBinding;
import com.lxj.xpopup.core.CenterPopupView;

import utils.StringUtils;

public class ChangeFaceExperienceMessageXPopup extends CenterPopupView {

    /**
     * Optional label text for lIillll1lI11I; null or empty keeps the text from the layout.
     */
    public String cancelContent;
    public ViewClickListener viewClickListener;

    public ChangeFaceExperienceMessageXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_experience_message;
    }

    public XpopupChangeFaceExperienceMessageBinding binding;

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupChangeFaceExperienceMessageBinding.bind(getPopupImplView());
        ImageLoader.loadImage(
                binding.lIillii1ill11,
                R.mipmap.ic_change_face_experience_message
        );
        // Applies text stored by setCancelContent before the views existed.
        if (!StringUtils.isEmpty(cancelContent)) {
            binding.lIillll1lI11I.setText(cancelContent);
        }
        binding.lIillll1lI11I.setOnClickListener(this::onConfirmClick);
        binding.iii1llii11I1.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Dismiss comes first; the listener, when one is set, is then called once per click.
        dismiss();
        if (null != viewClickListener) {
            viewClickListener.onClick();
        }
    }

    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        if (!StringUtils.isEmpty(this.cancelContent)) {
            // Before onCreate the binding is null, so the text is only stored here and onCreate
            // applies it later.
            if (this.binding != null) {
                this.binding.lIillll1lI11I.setText(cancelContent);
            }
        }
    }

    public void setOnViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener reference so the destroyed popup no longer holds the caller's
        // callback.
        setOnViewClickListener(null);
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

    public interface ViewClickListener {
        void onClick();
    }

}
