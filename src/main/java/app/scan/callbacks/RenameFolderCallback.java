/*
 * Bridges a folder-rename popup to a ChangeScanFragment: the confirmed name goes with the fragment
 * to ChangeScanFragment.reloadOnEventWrapper, and the left button goes to PopupDismisser.
 */
package app.scan.callbacks;

import com.elvivan.implement_module_function.document_change.scan.ChangeScanFragment;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;

import popup.aspect.PopupDismisser;

public final class RenameFolderCallback implements RenameFolderXPopup.FolderRenameListener {
    public final ChangeScanFragment fragment;

    public RenameFolderCallback(ChangeScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNameConfirmed(String str) {
        // str is not checked here, so an empty or null name reaches the wrapper as given.
        ChangeScanFragment.reloadOnEventWrapper(fragment, str);
    }

    @Override
    public void onLeftButtonClick() {
        PopupDismisser.dismiss(this);
    }
}
