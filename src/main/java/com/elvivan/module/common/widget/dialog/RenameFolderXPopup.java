package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.databinding.XpopupCreateUpdateFolderBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.document.data.RealmTransactionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a name. With a folder id set, the input starts with the folder's stored title and the
 * new name is written to that folder before the listener hears it; without one (setFoldText only)
 * the name is just handed to the listener.
 */
public class RenameFolderXPopup extends CenterPopupView {
    /**
     * Hears the new name through onConfirm, which by default hands it to onRename; callers
     * implement either.
     */
    public interface OnMessageClickListener {
        default void onConfirm(String name) {
            onRename(name);
        }

        default void onRename(String name) {
        }

        default void onCancel() {
        }
    }

    public interface OnRenameListener extends OnMessageClickListener {
    }

    /**
     * Callers implement onConfirm or onMessageClick; both hear the new name.
     */
    public interface RenameListener extends OnMessageClickListener {
        @Override
        default void onConfirm(String name) {
        }

        default void onMessageClick(String name) {
        }
    }

    public XpopupCreateUpdateFolderBinding binding;
    public OnMessageClickListener listener;
    public String foldId;
    public String foldText;

    public RenameFolderXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_create_update_folder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupCreateUpdateFolderBinding.bind(getPopupImplView());
        binding.titleText.setText("重命名");
        binding.clearButton.setOnClickListener(v -> binding.nameEdit.setText(""));
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.saveButton.setOnClickListener(v -> save());
        refreshText();
    }

    @Override
    public void onShow() {
        super.onShow();
        refreshText();
    }

    public final void refreshText() {
        if (binding == null) {
            return;
        }
        String text = foldText;
        if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(foldId)) {
            RealmFoldBean fold = RealmTransactionHelper.getInstance().getRealm()
                    .where(RealmFoldBean.class).equalTo("id", foldId).findFirst();
            if (fold != null) {
                text = fold.getTitle();
            }
        }
        binding.nameEdit.setText(text == null ? "" : text);
        binding.nameEdit.setSelection(binding.nameEdit.getText().length());
    }

    public final void save() {
        String name = binding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.Il11ilIiI11i("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(foldId)) {
            notifyConfirmed(name);
            return;
        }
        String id = foldId;
        RealmTransactionHelper.executeTransaction(realm -> {
            RealmFoldBean fold = realm.where(RealmFoldBean.class).equalTo("id", id).findFirst();
            if (fold != null) {
                fold.setTitle(name);
                fold.setUpdateTime(System.currentTimeMillis());
            }
        }, () -> notifyConfirmed(name));
    }

    private void notifyConfirmed(String name) {
        dismiss();
        if (listener != null) {
            listener.onConfirm(name);
            if (listener instanceof RenameListener) {
                ((RenameListener) listener).onMessageClick(name);
            }
        }
    }

    /**
     * The name the input starts with; it takes precedence over the folder's stored title.
     */
    public void setFoldText(String text) {
        this.foldText = text;
        refreshText();
    }

    public void setFoldId(String id) {
        this.foldId = id;
        this.foldText = null;
        refreshText();
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * The block hears the new name (the form Kotlin callers pass a lambda in).
     */
    public void setOnMessageClickListener(Function1<? super String, Unit> block) {
        this.listener = new OnMessageClickListener() {
            @Override
            public void onConfirm(String name) {
                block.invoke(name);
            }
        };
    }
}
