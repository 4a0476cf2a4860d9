package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Hears a refused storage permission for the Pdf export; the export does not run, nothing more happens. */
public class DocumentSelectNewActivity$PdfPermissionDeniedListener implements Function2<Boolean, String, Unit> {
    public final DocumentSelectNewActivity activity;

    public DocumentSelectNewActivity$PdfPermissionDeniedListener(DocumentSelectNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean granted, String permission) {
        return Unit.INSTANCE;
    }
}
