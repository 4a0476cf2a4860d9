/*
 * Refreshes the owning DocumentDetailActivity's document list through its static
 * refreshDocumentListAction once a Realm transaction reports success.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import app.document.data.RealmTransactionHelper;

public class ExportSuccessCallback implements RealmTransactionHelper.SuccessCallback {
    public final DocumentDetailActivity activity;

    public ExportSuccessCallback(DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        DocumentDetailActivity.refreshDocumentListAction(activity);
    }
}
