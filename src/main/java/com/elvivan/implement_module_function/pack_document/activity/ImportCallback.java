/*
 * Handles the result of a FileUtils PDF import: on success, the produced paths become a new
 * folder; on error, the screen closes with a toast.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import app.util.FileUtils;

import toast.ToastHelper;

import java.util.ArrayList;

public class ImportCallback implements FileUtils.PdfCallback {
    public final DocumentDetailActivity activity;

    public ImportCallback(DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        // Progress is dismissed before finish() so the dialog does not outlive the closing
        // activity.
        DocumentDetailActivity.dismissProgress(activity);
        activity.finish();
        ToastHelper.show("导入文件异常~");
    }

    @Override
    public void onSuccess(ArrayList<String> strings) {
        DocumentDetailActivity.createFoldFromImagesAction(activity, strings);
    }
}
