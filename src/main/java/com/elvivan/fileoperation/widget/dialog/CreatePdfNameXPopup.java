package com.elvivan.fileoperation.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.fileoperation.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the name of the PDF to make; confirming with a non-empty name hands it to the listener
 * and closes the popup.
 */
public class CreatePdfNameXPopup extends CenterPopupView {
    public OnMessageClickListener listener;
    public EditText nameEdit;

    public CreatePdfNameXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.op_xpopup_create_pdf_name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdit = getPopupImplView().findViewById(R.id.et_name);
        getPopupImplView().findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        getPopupImplView().findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入文件名称");
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onConfirmClick(name);
        }
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    /** The screens' answers to the popup, under the names each screen gives them. */
    public interface OnMessageClickListener {
        /** The name typed and confirmed. */
        default void onConfirmClick(String pdfName) {
            onConfirm(pdfName);
        }

        default void onConfirm(String pdfName) {
        }

        /** The popup was cancelled. */
        default void onCancel() {
        }
    }
}
