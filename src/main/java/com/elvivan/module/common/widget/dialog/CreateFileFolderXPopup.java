package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupCreateUpdateFolderBinding;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the name of a new document (filled with a dated default) and hands it to the listener;
 * the caller creates the document, in the folder set by setFoldId.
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
            if (listener != null) {
                listener.onMessageClick(title);
            }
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
