package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.lxj.xpopup.core.CenterPopupView;

import app.document.data.RealmTransactionHelper;

/**
 * Name input for a folder or a new file. With a fold id the field starts with that folder's title
 * and confirming renames the folder; either way the listener hears the entered name.
 */
public class RenameFolderXPopup extends CenterPopupView {

    /** Callers override the one they need: onConfirm or onRename get the entered name. */
    public abstract static class OnMessageClickListener {
        public void onConfirm(String text) {
        }

        public void onRename(String text) {
        }

        public void onCancel() {
        }
    }

    private OnMessageClickListener listener;
    private String foldText;
    private String foldId;
    private EditText editText;

    public RenameFolderXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_rename_folder;
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    public void setFoldText(String text) {
        foldText = text;
        foldId = null;
        if (editText != null) {
            editText.setText(text);
        }
    }

    public void setFoldId(String id) {
        foldId = id;
        RealmTransactionHelper.executeSync(realm -> {
            RealmFoldBean fold = (RealmFoldBean) realm.where(RealmFoldBean.class).IilI1i111IiI("id", id).l1lI11I1i1I();
            foldText = fold == null ? "" : fold.getTitle();
        });
        if (editText != null) {
            editText.setText(foldText);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editText = getPopupImplView().findViewById(R.id.et_name);
        TextView cancel = getPopupImplView().findViewById(R.id.tv_cancel);
        TextView confirm = getPopupImplView().findViewById(R.id.tv_confirm);
        editText.setText(foldText);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            String id = foldId;
            if (!TextUtils.isEmpty(id)) {
                RealmTransactionHelper.executeSync(realm -> {
                    RealmFoldBean fold = (RealmFoldBean) realm.where(RealmFoldBean.class).IilI1i111IiI("id", id).l1lI11I1i1I();
                    if (fold != null) {
                        fold.setTitle(text);
                    }
                });
            }
            dismiss();
            if (listener != null) {
                listener.onConfirm(text);
                listener.onRename(text);
            }
        });
    }
}
