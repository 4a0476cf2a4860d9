package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupCreateUpdateFolderBinding;
import com.luck.picture.lib.utils.DateUtils;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.UUID;

import app.document.data.RealmTransactionHelper;

/**
 * Asks for the name of a new document (filled with a dated default), creates the empty document in
 * the folder set by setFoldId and hands the new document's id to the listener.
 */
public class CreateFileFolderXPopup extends CenterPopupView {
    public interface OnMessageClickListener {
        void onMessageClick(String title);

        default void onCancel() {
        }
    }

    public XpopupCreateUpdateFolderBinding binding;
    public OnMessageClickListener listener;
    public String folderId;

    public CreateFileFolderXPopup(@NonNull Context context) {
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
        binding.titleText.setText("合并文档");
        binding.clearButton.setOnClickListener(v -> binding.nameEdit.setText(""));
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.saveButton.setOnClickListener(v -> {
            String title = binding.nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.Il11ilIiI11i("请输入标题");
                return;
            }
            dismiss();
            String id = UUID.randomUUID().toString();
            RealmTransactionHelper.executeAsync(realm -> {
                RealmFoldBean fold = realm.createObject(RealmFoldBean.class, id);
                long now = System.currentTimeMillis();
                fold.setTitle(title);
                fold.setCreateTime(now);
                fold.setUpdateTime(now);
                if (!TextUtils.isEmpty(folderId)) fold.setFolderId(folderId);
            }, () -> {
                if (listener != null) {
                    listener.onMessageClick(id);
                }
            });
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        binding.nameEdit.setText("示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        binding.nameEdit.setSelection(binding.nameEdit.getText().length());
    }

    public void setFoldId(String folderId) {
        this.folderId = folderId;
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }
}
