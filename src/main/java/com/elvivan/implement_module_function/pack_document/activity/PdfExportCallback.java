package com.elvivan.implement_module_function.pack_document.activity;

import callback.ExportCallback;

import app.util.ShareHelper;

import toast.FToastUtils;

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
        // The progress shown in onStart is hidden before the file at path, when the export
        // succeeded, is handed to sharing as a pdf; a failure is reported instead.
        DocumentDetailActivity.hideProgressAction(activity);
        if (successful) {
            ShareHelper.shareFile(activity, path, "pdf");
        } else {
            FToastUtils.showToast("制作异常，请重试");
        }
    }
}
