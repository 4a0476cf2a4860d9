/*
 * Shows a centered dialog that asks for a name, prefilled with a fixed prefix and the current
 * time, and saves it as a new RealmFoldBean record. Confirm runs save: an empty trimmed name only
 * shows a toast. Otherwise an async Realm transaction creates the record with a random UUID, the
 * trimmed title and the optional parent folderId. On success, and only if a listener is set, the
 * UI thread clears the field, passes the new id to onFolderCreated and dismisses. Cancel notifies
 * onLeftButtonClick, clears the field and dismisses. Transaction errors are only logged, and the
 * dialog stays open.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import app.document.data.RealmTransactionHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupCreateUpdateFolderBinding;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.core.CenterPopupView;

import toast.ToastUtil;

import io.realm.Realm;

import java.util.UUID;

public class CreateFileFolderXPopup extends CenterPopupView {

    public XpopupCreateUpdateFolderBinding binding;
    public FolderNameListener listener;
    /**
     * Optional parent id. If it is null or empty, the new record's folderId is left unset. It must
     * be set before save to apply.
     */
    public String folderId;
    /**
     * Written inside the transaction by createFolder and read later by finishWithId. The success
     * callback must therefore run after the transaction has committed.
     */
    public String newItemId;
    public interface FolderNameListener {
        void onFolderCreated(String docId);
        /**
         * No-op default, so implementers only have to handle creation.
         */
        default void onLeftButtonClick() {}
    }

    public CreateFileFolderXPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs as the transaction's success callback. Without a listener nothing happens, so the
     * dialog stays open after a successful save.
     */
    private void notifyListenerOnMain() {
        if (listener != null) {
            // Posts to the UI thread because finishWithId changes views and dismisses the popup.
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(this::finishWithId);
        }
    }

    private void createFolder(Realm realm) {
        // The primary key is a fresh random UUID, so repeated saves with the same name create
        // separate records.
        final RealmFoldBean folderBean = realm.createObject(RealmFoldBean.class, UUID.randomUUID().toString());
        folderBean.setFolder(false);
        // The name is read again here and trimmed, so "  Scan 1 " is stored as "Scan 1".
        folderBean.setTitle(binding.editText.getText().toString().trim());
        if (!TextUtils.isEmpty(folderId)) {
            folderBean.setFolderId(folderId);
        }
        newItemId = folderBean.getId();
    }

    private void finishWithId() {
        // The field is cleared before the callback, so the listener sees an empty input.
        binding.editText.setText("");
        listener.onFolderCreated(newItemId);
        dismiss();
    }

    public final void save() {
        // Trimming makes an input of only spaces count as empty. A name of "   " shows the toast
        // and starts no transaction.
        if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
            ToastUtil.show("请输入标题");
            return;
        }
        // Arguments in order: the work done inside the transaction, the success callback and the
        // error callback.
        RealmTransactionHelper.executeAsync(
            this::createFolder,
            this::notifyListenerOnMain,
        new RealmTransactionHelper.ErrorCallback() {
                      @Override
                      public void onError(Throwable error) {
                          // The error is only logged. The typed text stays, so the user can press
                          // confirm again.
                          LogUtils.d(error.toString());
                      }
                  }
        );
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_create_update_folder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupCreateUpdateFolderBinding.bind(getPopupImplView());
        binding.titleView.setText("合并后文档名称");
        binding.editText.setText("全能手机扫描王-"+ DateUtils.getYearDataFormat(System.currentTimeMillis()));
        // Moves the cursor to the end of the prefilled name so typing appends to it.
        binding.editText.setSelection(binding.editText.getText().toString().length());
        binding.cancelButton.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onLeftButtonClick();
            }
            binding.editText.setText("");
            dismiss();
        });
        binding.confirmButton.setOnClickListener((view) -> {
            save();
        });
        binding.clearButton.setOnClickListener((view) -> {
            binding.editText.setText("");
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener on destroy, so a success callback that arrives later finds it null
        // and does nothing.
        setOnMessageClickListener(null);
    }

    public void setFoldId(final String folderId) {
        this.folderId = folderId;
    }

    public void setOnMessageClickListener(FolderNameListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }
}
