package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import java.util.ArrayList;

import callback.ExportCallback;

import toast.ToastUtil;

/** The PDF export of the selection: a loading view while it is made, then the share list of PDF apps. */
public class DocumentSelectNewActivity$PdfExportCallback implements ExportCallback {
    public final DocumentSelectNewActivity activity;

    public DocumentSelectNewActivity$PdfExportCallback(DocumentSelectNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoadingView("制作中");
    }

    @Override
    public void onFinish(boolean success, String path) {
        activity.hideLoadingView();
        if (!success) {
            ToastUtil.show("制作异常，请重试");
            return;
        }
        ArrayList<String> files = new ArrayList<>();
        files.add(path);
        activity.showShareDialog(files, 2);
    }
}
