/*
 * Shows a centred popup with a title, a message and two buttons. The public fields hold the texts,
 * and applyTexts copies them into the views. Every setter calls applyTexts, so texts can be set
 * before or after the popup is built, and onCreate applies them again. Each button click dismisses
 * the popup and then tells the listener: first the plain callback, then the popup-taking one when
 * the listener is an OnMessageClickListener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred message: title, text, a cancel and a confirm button. The listener hears which button
 * was pressed; either button closes the popup.
 */
public class MessageXPopup extends CenterPopupView {
    /**
     * Only onConfirm must be written. onCancel does nothing by default, so a cancel click then
     * just closes the popup.
     */
    public interface MessageClickListener {
        void onConfirm();

        default void onCancel() {
        }
    }

    /** Listeners of the result pages override the two click forms, which hand over the popup. */
    public interface OnMessageClickListener extends MessageClickListener {
        /**
         * On a confirm click, an OnMessageClickListener gets onSubmit through this method and then
         * onSubmitClickListener.
         */
        @Override
        default void onConfirm() {
            onSubmit();
        }

        /** The confirm button, in the form without the popup. */
        default void onSubmit() {
        }

        /**
         * Runs after onCancel, once dismiss has already been called on the popup passed in.
         */
        default void onCancelClickListener(BasePopupView popupView) {
        }

        default void onSubmitClickListener(BasePopupView popupView) {
        }
    }

    public interface MessagePopupListener extends MessageClickListener {
    }

    public String title;
    public String content;
    /**
     * These labels stay in place until a setter replaces them. A null passed to setMessage blanks
     * the label rather than restoring it.
     */
    public String cancelText = "取消";
    public String confirmText = "确定";
    /**
     * When false, applyTexts sets the cancel button to GONE, which leaves the confirm button as
     * the only one.
     */
    public boolean cancelShow = true;
    public MessageClickListener listener;

    public MessageXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_common_message;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // dismiss is called before the listener, so the listener runs while the popup is already
        // closing.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
                if (listener instanceof OnMessageClickListener) {
                    ((OnMessageClickListener) listener).onCancelClickListener(this);
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
                if (listener instanceof OnMessageClickListener) {
                    ((OnMessageClickListener) listener).onSubmitClickListener(this);
                }
            }
        });
        // Setters called before creation only stored their fields, because the views could not be
        // found yet. This call shows those stored texts.
        applyTexts();
    }

    public final void applyTexts() {
        TextView titleView = findViewById(R.id.tv_title);
        // A null title view means the layout is not inflated yet. The fields stay stored and are
        // applied in onCreate. Once tv_title exists, the other three views are expected to exist
        // too.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        // A null or empty title hides the title row. For example, setMessage(null, "x", "a", "b")
        // shows only the content and the two buttons.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText(cancelText);
        cancel.setVisibility(cancelShow ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
    }

    /**
     * Replaces all four texts in one call. The five methods after the two getters below pass their
     * arguments straight through here.
     */
    public void setMessage(String title, String content, String cancelText, String confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        applyTexts();
    }

    public void showMessage(String title, String content, String cancelText, String confirmText) {
        setMessage(title, content, cancelText, confirmText);
    }

    public void setContent(String title, String content, String cancelText, String confirmText) {
        setMessage(title, content, cancelText, confirmText);
    }

    public void setDialogContent(String title, String content, String cancelText, String confirmText) {
        setMessage(title, content, cancelText, confirmText);
    }

    public void setDialogTexts(String title, String content, String cancelText, String confirmText) {
        setMessage(title, content, cancelText, confirmText);
    }

    public void setData(String title, String content, String cancelText, String confirmText) {
        setMessage(title, content, cancelText, confirmText);
    }

    public String getMessageTitle() {
        return title;
    }

    public String getMessageContent() {
        return content;
    }

    public void setMessageTitle(String title) {
        this.title = title;
        applyTexts();
    }

    public void setMessageContent(String content) {
        this.content = content;
        applyTexts();
    }

    public void setCancelContent(String cancelText) {
        this.cancelText = cancelText;
        applyTexts();
    }

    public void setSubmitContent(String confirmText) {
        this.confirmText = confirmText;
        applyTexts();
    }

    /** Whether the confirm button is drawn as the stressed one (kept; the plain layout draws both alike). */
    public boolean focusButtonColor = true;

    /**
     * Only stores the flag; applyTexts does not read it.
     */
    public void setFocusButtonColor(boolean focus) {
        this.focusButtonColor = focus;
    }

    public void setCancelShow(boolean show) {
        this.cancelShow = show;
        applyTexts();
    }

    public void setOnMessageClickListener(MessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * The confirm button's action, as a function of whether the first (cancel) button was pressed:
     * only the confirm button runs it (with false); the cancel button just closes the popup.
     */
    public void setOnMessageClickListener(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> listener) {
        // Wraps the Kotlin function so that only a confirm click calls it, always with false. This
        // replaces any listener set earlier.
        setOnMessageClickListener(new MessageClickListener() {
            @Override
            public void onConfirm() {
                listener.invoke(false);
            }
        });
    }
}
