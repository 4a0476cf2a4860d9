package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;

import aspect.PopupAspect;

/**
 * Carries the folder id and adapter position fixed when the dialog listener was created, so later
 * list changes do not update them.
 */
public final class RenameFolderListener implements RenameFolderXPopup.FolderRenameListener {
    public final DocumentSingleDetailActivity activity;
    public final String folderId;
    public final int position;

    /**
     * Associates the activity, folder identifier, and position for rename callbacks.
     *
     * @param activity document single detail activity
     * @param folderId identifier of the folder being renamed
     * @param position position of the folder within the adapter
     */
    public RenameFolderListener(DocumentSingleDetailActivity activity, String folderId, int position) {
        this.activity = activity;
        this.folderId = folderId;
        this.position = position;
    }

    @Override
    public void onLeftButtonClick() {
        // Cancel is routed through PopupAspect with this listener, not handled by the activity.
        PopupAspect.onCancel(this);
    }

    @Override
    public final void onNameConfirmed(String str) {
        // Passes the entered text with the captured folder id and position. The text is forwarded
        // exactly as received.
        DocumentSingleDetailActivity.forwardMessageClick(this.activity, this.folderId, this.position, str);
    }
}
