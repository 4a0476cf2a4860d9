package app.scan.callbacks;

import com.elvivan.implement_module_function.document_change.scan.ChangeScanFragment;
import com.elvivan.module.common.widget.dialog.RenameFolderXPopup;

import popup.aspect.PopupDismisser;

public final class RenameFolderCallback implements RenameFolderXPopup.OnRenameListener {
    public final ChangeScanFragment fragment;

    public RenameFolderCallback(ChangeScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRename(String str) {
        // The entered name goes unchanged to the fragment's reload wrapper; nothing here checks
        // it.
        ChangeScanFragment.reloadOnEventWrapper(fragment, str);
    }

    @Override
    public void onCancel() {
        // Cancel never calls the fragment, so no reload happens.
        PopupDismisser.dismiss(this);
    }
}
