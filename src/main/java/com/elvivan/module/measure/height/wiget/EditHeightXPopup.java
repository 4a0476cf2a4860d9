/*
 * Collects a height as text in a CenterPopupView and reports it through ConfirmClickListener.
 * onCreate fills etHeight from AppSettings.getSavedHeight() and wires both buttons. The confirm
 * handler trims the text, stores it with AppSettings.INSTANCE.setHeightNum, calls
 * i1I1lIIIlliili1() and then passes the same string to onConfirm, while cancel only forwards to
 * onCancel. focusInput depends on onCreate having run, since etHeight is assigned there.
 */
package com.elvivan.module.measure.height.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.util.AppSettings;

import com.elvivan.module.measure.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the user's own height, the base of the measure. Confirm saves the text as the saved
 * height (AppSettings) before the listener hears of it; empty text is not taken.
 */
public class EditHeightXPopup extends CenterPopupView {
    /**
     * Optional: both handlers check it for null, so with no listener confirm still saves the
     * height and cancel does nothing.
     */
    private ConfirmClickListener confirmClickListener;
    /**
     * Null until onCreate looks it up; focusInput returns early while it is null.
     */
    private EditText etHeight;

    public EditHeightXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_edit_height;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etHeight = findViewById(R.id.et_height);
        String saved = AppSettings.getSavedHeight();
        // A null or empty saved height leaves the layout's own text in the field.
        if (!TextUtils.isEmpty(saved)) {
            etHeight.setText(saved);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimmed first, so "  172 " is saved as "172" and text made only of spaces counts as
            // empty.
            String height = etHeight.getText().toString().trim();
            if (TextUtils.isEmpty(height)) {
                return;
            }
            AppSettings.INSTANCE.setHeightNum(height);
            i1I1lIIIlliili1();
            if (confirmClickListener != null) {
                confirmClickListener.onConfirm(height);
            }
        });
    }

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public void focusInput() {
        if (etHeight == null) {
            return;
        }
        etHeight.requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(etHeight, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public interface ConfirmClickListener {
        void onConfirm(String height);

        void onCancel();
    }
}
