package com.elvivan.implement_module_function.pack_document.activity;

import callback.ExportCallback;

import app.util.ShareHelper;

public class PdfExportCallback implements ExportCallback {
    public final DocumentDetailActivity activity;

    public PdfExportCallback(DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        DocumentDetailActivity.showProgressAction(activity, "制作中");
    }

    @Override
    public void onFinish(boolean successful, String path) {
        // The progress shown in onStart is hidden before the file at path is handed to sharing as
        // a pdf.
        DocumentDetailActivity.hideProgressAction(activity);
        ShareHelper.shareFile(activity, path, "pdf");
    }
}
