/*
 * Shows a centred dialog for entering a folder name, used either to hand a name back or to rename
 * a stored RealmFoldBean. When foldId is empty, confirm passes the trimmed input to
 * FolderRenameListener.onNameConfirmed. Otherwise, executeRename sets the folder's title through
 * RealmTransactionHelper and then notifies the listener. refreshFoldText prefills the input from
 * foldText or, failing that, from the stored folder's title; it runs in onCreate and in setFoldId.
 * A blank name shows a toast and closes without any callback.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import app.document.data.RealmTransactionHelper;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupCreateUpdateFolderBinding;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.lxj.xpopup.core.CenterPopupView;

import toast.ToastUtil;

import filter.FolderNameFilter;

import io.realm.QCCYEen0FluCyuIgV3L3_2;

public class RenameFolderXPopup extends CenterPopupView {
    public String foldText;
    public String foldId;
    public XpopupCreateUpdateFolderBinding binding;
    public FolderRenameListener listener;

    public RenameFolderXPopup(@NonNull Context context) {
        super(context);

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_create_update_folder;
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
        binding = XpopupCreateUpdateFolderBinding.bind(this.getPopupImplView());
        binding.titleView.setText("重命名");
        // FolderNameFilter becomes the only input filter, replacing any filters set on the field
        // before.
        binding.nameInput.setFilters(new InputFilter[]{new FolderNameFilter()});
        binding.cancelButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLeftButtonClick();
            }
            // The input is cleared on cancel so that stale text is not left in the field.
            binding.nameInput.setText("");
            dismiss();
        });
        binding.confirmButton.setOnClickListener(view -> {
            // The check runs on trimmed text, so an input such as "   " counts as empty.
            if (binding.nameInput.getText().toString().trim().isEmpty()) {
                ToastUtil.show("文件夹名不能为空");
                dismiss();
                return;
            }
            // Without a folder id the name is handed to the listener, otherwise the folder is renamed
            if (TextUtils.isEmpty(foldId)) {
                listener.onNameConfirmed(binding.nameInput.getText().toString().trim());
            } else {
                executeRename(foldId);
            }
            dismiss();

        });
        binding.clearButton.setOnClickListener(view -> {
            binding.nameInput.setText("");
        });
        refreshFoldText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    /**
     * Success callback of executeRename. It hands the trimmed input to the listener and then
     * clears the field; with no listener, the input stays as it is.
     */
    private void notifyRenamed() {
        if (listener != null) {
            listener.onNameConfirmed(binding.nameInput.getText().toString().trim());
            binding.nameInput.setText("");
        }
    }

    /**
     * Runs inside the transaction with the realm object it is given. It fetches the RealmFoldBean
     * matched on "id" against folderId, sets its title to the trimmed input and passes the bean
     * back to realm. When no folder matches, nothing changes.
     */
    private void renameFolder(String folderId, QCCYEen0FluCyuIgV3L3_2 realm) {
        RealmFoldBean folder = realm.L3yLiXHjkcXFuMcckyag(RealmFoldBean.class).n3JY0MgVIcEjVugFel0B("id", folderId).jHlIJFH3BJPLc09cHeHL();
        if (folder == null) return;
        folder.setTitle(binding.nameInput.getText().toString().trim());
        realm.Bekj9XYgkuHuViBIL3V3(folder);
    }

    public final void executeRename(String folderId) {
        RealmTransactionHelper.executeTransaction(
                realm -> renameFolder(folderId, realm),
                () -> notifyRenamed()
        );
    }

    /**
     * Before onCreate only the field changes, and refreshFoldText applies it later. After binding,
     * non-empty text is written and the cursor goes to its end; for example, "Docs" puts the
     * cursor at 4.
     */
    public void setFoldText(String text) {
        foldText = text;
        if (binding == null) return;
        if (!TextUtils.isEmpty(foldText)) {
            binding.nameInput.setText(foldText);
            int selectionStart = binding.nameInput.getText() != null ? binding.nameInput.getText().length() : 0;
            binding.nameInput.setSelection(selectionStart);
        }
    }

    /**
     * Refreshing here means an id set after onCreate loads that folder's title at once, unless
     * foldText is already set.
     */
    public void setFoldId(String id) {
        this.foldId = id;
        refreshFoldText();
    }

    /**
     * foldText wins over foldId: with foldText "A" and some foldId, the field shows "A" and the
     * store is not read. The folder lookup uses the realm from
     * RealmTransactionHelper.getInstance(), and a missing folder leaves the field as it is.
     */
    public final void refreshFoldText() {
        if (binding == null) return;
        // Prefer the given text, otherwise show the stored folder title
        if (!TextUtils.isEmpty(foldText)) {
            binding.nameInput.setText(foldText);
            int selectionStart = binding.nameInput.getText() != null ? binding.nameInput.getText().length() : 0;
            binding.nameInput.setSelection(selectionStart);
            return;
        }
        if (!TextUtils.isEmpty(foldId)) {
            RealmFoldBean folder = RealmTransactionHelper.getInstance().getRealm().L3yLiXHjkcXFuMcckyag(RealmFoldBean.class).n3JY0MgVIcEjVugFel0B("id", foldId).jHlIJFH3BJPLc09cHeHL();
            if (folder != null) {
                binding.nameInput.setText(folder.getTitle());
                int selectionStart = binding.nameInput.getText() != null ? binding.nameInput.getText().length() : 0;
                binding.nameInput.setSelection(selectionStart);
            }
        }
    }

    /**
     * onLeftButtonClick has an empty default, so an implementer only has to handle
     * onNameConfirmed, which receives the trimmed name.
     */
    public interface FolderRenameListener {
        default void onLeftButtonClick() {
        }

        void onNameConfirmed(String str);
    }

    public void setOnMessageClickListener(FolderRenameListener onMessageClickListener) {
        this.listener = onMessageClickListener;
    }

}
