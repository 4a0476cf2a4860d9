/*
 * Bridges a message popup to a ChangeScanFragment: confirm passes the fragment and the path
 * captured at construction to ChangeScanFragment.deleteFolderWrapper, and cancel goes to
 * PopupDismisser.
 */
package app.scan.callbacks;

import com.elvivan.implement_module_function.document_change.scan.ChangeScanFragment;
import com.elvivan.module.common.widget.dialog.MessageXPopup;

import popup.aspect.PopupDismisser;

public final class ChangeScanMessageCallback implements MessageXPopup.MessageClickListener {
    public final ChangeScanFragment fragment;

    public final String path;

    public ChangeScanMessageCallback(ChangeScanFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onConfirm() {
        ChangeScanFragment.deleteFolderWrapper(fragment, path);
    }

    @Override
    public void onCancel() {
        // Passes this listener, not a popup reference, to PopupDismisser.dismiss.
        PopupDismisser.dismiss(this);
    }
}
