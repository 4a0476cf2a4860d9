/*
 * Shows a centered dialog that asks for a folder name and writes a new folder record to Realm. The
 * name field is prefilled with a fixed prefix plus the current date, each time the dialog is
 * created and again each time it shows. save() rejects blank input, then runs saveFolderToRealm
 * through RealmTransactionHelper.execute. The helper's second callback, postCancel, clears the
 * field, calls listener.onCancel and dismisses on the main thread. The confirm button does not
 * write anything: it only notifies onConfirm, clears the field and closes.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.implement_module_scanner.databinding.XpopupCreateUpdateFolderBinding;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.core.CenterPopupView;

import app.document.data.RealmTransactionHelper;

import io.realm.IIi11lil1ll1Illi_2;

import java.util.UUID;

public class CreateFolderXPopup extends CenterPopupView {
    // 新建文件夹弹框
    public XpopupCreateUpdateFolderBinding binding;
    /**
     * Optional; the confirm and postCancel paths check it for null, and onDestroy sets it back to
     * null.
     */
    public FolderListener listener;
    /**
     * Parent folder for the new record; null or empty leaves the bean's folder id unset.
     */
    public String foldId;

    public CreateFolderXPopup(@NonNull Context context) {
        super(context);
    }

    @Override public int getImplLayoutId() {
        return R.layout.xpopup_create_folder;
    }

    @Override public void onCreate() {
        super.onCreate();
        // Every handler below reads binding, so none of them may run before onCreate.
        binding = XpopupCreateUpdateFolderBinding.bind(getPopupImplView());
        binding.titleText.setText("新建文件夹");
        binding.nameEdit.setText("叮叮扫描-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        // Puts the cursor after the default text so typing appends to it.
        binding.nameEdit.setSelection(binding.nameEdit.getText().toString().length());
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.clearButton.setOnClickListener(this::onClearClick);
    }

    @Override public void onShow() {
        super.onShow();
        // Each time the popup shows, the default name is filled in again with the cursor at its end
        binding.nameEdit.setText("叮叮扫描-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        binding.nameEdit.setSelection(binding.nameEdit.getText().toString().length());
    }

    private void onClearClick(View view) {
        binding.nameEdit.setText("");
    }

    private void onSaveClick(View view) {
        save();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        binding.nameEdit.setText("");
        dismiss();
    }

    @Override public int getMaxWidth() {
        return 0;
    }

    @Override public int getMaxHeight() {
        return 0;
    }

    public void setOnMessageClickListener(FolderListener listener) {
        this.listener = listener;
    }

    public interface FolderListener {
        void onConfirm();

        void onCancel();
    }

    public final void save() {
        // The text is trimmed first, so input like "   " counts as empty: a toast is shown and
        // nothing is written.
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        RealmTransactionHelper.execute(this::saveFolderToRealm, this::postCancel);
    }

    private void saveFolderToRealm(IIi11lil1ll1Illi_2 realm) {
        // UUID.randomUUID() gives a new value on every call, so two saves never pass the same id.
        RealmFoldBean bean = realm.i1liilIl1IiII(RealmFoldBean.class, UUID.randomUUID().toString());
        bean.setFolder(true);
        bean.setTitle(binding.nameEdit.getText().toString().trim());
        if (!TextUtils.isEmpty(foldId)) {
            bean.setFolderId(foldId);
        }
    }

    private void clearInputAndCancel() {
        binding.nameEdit.setText("");
        // There is no null check here; this runs only from postCancel, which has already checked
        // listener.
        listener.onCancel();
        dismiss();
    }

    /**
     * With no listener, nothing happens: the field is not cleared and the dialog stays open.
     * runOnUiThread keeps the view changes on the main thread, whichever thread the helper calls
     * back on.
     */
    private void postCancel() {
        if (listener != null) {
            ThreadUtils.runOnUiThread(this::clearInputAndCancel);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    /**
     * Must be set before save() for the new folder to get a parent id.
     */
    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }
}
