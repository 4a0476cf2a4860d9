/*
 * Shows a centred message dialog with a title, a message, a cancel button, a submit button and an
 * ad area that is hidden after the dialog closes. The setters store text, cancel visibility and
 * the focus flag in public fields, and they write to the views straight away only after onCreate
 * has bound the layout. Before that point, onCreate reads the stored fields itself. Each button
 * calls its MessageClickListener callback, if one is set, and then dismisses. updateButtonColors
 * builds two rounded drawables once and swaps them between the buttons according to leftFocused.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupMessageWithadBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;

import util.ColorHelper;
import utils.StringUtils;

public class MsgWithAdXPopup extends CenterPopupView {
    public String title;
    public String message;
    public String cancelContent;
    public String submitContent;
    public XpopupMessageWithadBinding binding;
    public MessageClickListener messageClickListener;
    public Drawable grayDrawable;
    public Drawable blueDrawable;
    /**
     * When true, which is the default, updateButtonColors gives the submit button the blue
     * background and white text and gives the cancel button the gray background.
     */
    public boolean leftFocused = true;
    public boolean cancelShown = true;

    /**
     * Goes through the four setters, so it works both before and after onCreate. An empty value is
     * stored but leaves the text already on the view unchanged.
     */
    public void configure(String title, String message, String cancelContent, String submitContent) {
        setMessageTitle(title);
        setMessageContent(message);
        setCancelContent(cancelContent);
        setSubmitContent(submitContent);
    }

    public MsgWithAdXPopup(@NonNull Context context) {
        super(context);

    }

    private void hideAd() {
        binding.adLayout.setVisibility(GONE);
    }

    /**
     * binding is read without a null check, so onCreate must have run first. The ad layout is
     * hidden 300 ms after super.dismiss, through a delayed post on that same view.
     */
    public void dismiss() {
        super.dismiss();
        // Hide the ad view shortly after dismissing
        binding.adLayout.postDelayed(() -> {
            hideAd();
        }, 300);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_message_withad;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Binding has to happen here, after super.onCreate has set up the layout from
        // getImplLayoutId. Until then, every setter skips the view update because binding is null.
        binding = XpopupMessageWithadBinding.bind(this.getPopupImplView());
        // Null or empty fields keep the layout's own text, so an empty string set earlier leaves
        // the default text in place.
        if (!StringUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        }
        if (!StringUtils.isEmpty(message)) {
            binding.messageView.setText(message);
        }
        if (!StringUtils.isEmpty(cancelContent)) {
            binding.cancelButton.setText(cancelContent);
        }
        if (!StringUtils.isEmpty(submitContent)) {
            binding.submitButton.setText(submitContent);
        }
        // The listener runs before dismiss, so the dialog is still showing during the callback.
        // With no listener, the click only dismisses.
        binding.cancelButton.setOnClickListener(view -> {
            if (messageClickListener != null) {
                messageClickListener.onLeftButtonClick();
            }
            dismiss();
        });
        binding.submitButton.setOnClickListener(view -> {
            if (messageClickListener != null) {
                messageClickListener.onRightButtonClick();
            }
            dismiss();
        });
        // Applies a setCancelShow call that was made before the views existed.
        binding.cancelButton.setVisibility(cancelShown ? VISIBLE : GONE);
        // Applies a setFocusButtonColor call made before the view was created.
        updateButtonColors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared on destroy, so a new one must be set for later clicks to reach
        // any callback.
        setOnMessageClickListener(null);
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    /**
     * Always stores the text, but writes it to the button only when it is non-empty and the views
     * are bound.
     */
    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        if (!StringUtils.isEmpty(this.cancelContent) && binding != null) {
            binding.cancelButton.setText(this.cancelContent);
        }
    }

    /**
     * Unlike the text setters, this one writes to the view even when binding happens later,
     * because onCreate reapplies cancelShown.
     */
    public void setCancelShow(boolean isShowCancel) {
        cancelShown = isShowCancel;
        if (binding != null) {
            binding.cancelButton.setVisibility(isShowCancel ? VISIBLE : GONE);
        }
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
        if (!StringUtils.isEmpty(this.submitContent) && binding != null) {
            binding.submitButton.setText(this.submitContent);
        }
    }

    public void setMessageTitle(String title) {
        this.title = title;
        if (!StringUtils.isEmpty(this.title) && binding != null) {
            binding.titleView.setText(this.title);
        }
    }

    public void setMessageContent(String message) {
        this.message = message;
        if (!StringUtils.isEmpty(this.message) && binding != null) {
            binding.messageView.setText(this.message);
        }
    }

    /**
     * onLeftButtonClick has an empty default, so an implementer only has to handle the submit
     * button through onRightButtonClick.
     */
    public interface MessageClickListener {
        default void onLeftButtonClick() {
        }

        void onRightButtonClick();
    }

    public void setOnMessageClickListener(MessageClickListener onMessageClickListener) {
        this.messageClickListener = onMessageClickListener;
    }

    /**
     * Before onCreate this only stores the flag. onCreate calls updateButtonColors, so the colours
     * appear once the view is created.
     */
    public void setFocusButtonColor(boolean isLeftFocus) {
        leftFocused = isLeftFocus;
        updateButtonColors();
    }

    /**
     * Returns early until onCreate binds the views. Each drawable is built only when its field is
     * null, with the dp_22 corner radius, and is then reused. Later calls only decide which button
     * gets which drawable and text colour.
     */
    public final void updateButtonColors() {
        if (binding == null) return;
        if (grayDrawable == null) {
            DrawableCreator.Builder bgBuilder = new DrawableCreator.Builder();
            bgBuilder.setCornersRadius(this.getContext().getResources().getDimension(me.charity.core.R.dimen.dp_22));
            bgBuilder.setSolidColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_f5f6fa));
            grayDrawable = bgBuilder.build();
        }
        if (blueDrawable == null) {
            DrawableCreator.Builder bgBuilder = new DrawableCreator.Builder();
            bgBuilder.setCornersRadius(this.getContext().getResources().getDimension(me.charity.core.R.dimen.dp_22));
            bgBuilder.setSolidColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF_res));
            blueDrawable = bgBuilder.build();
        }
        // The focused button gets the blue background and white text
        if (leftFocused) {
            binding.cancelButton.setBackgroundDrawable(grayDrawable);
            binding.submitButton.setBackgroundDrawable(blueDrawable);
            binding.cancelButton.setTextColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_666666));
            binding.submitButton.setTextColor(ColorHelper.getColor(com.elvivan.implement_module_scanner.R.color.white));
        } else {
            binding.cancelButton.setBackgroundDrawable(blueDrawable);
            binding.submitButton.setBackgroundDrawable(grayDrawable);
            binding.cancelButton.setTextColor(ColorHelper.getColor(com.elvivan.implement_module_scanner.R.color.white));
            binding.submitButton.setTextColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_666666));
        }
    }

}
