/*
 * Forwards the files picked in ChangeToWordXpopup to convertToDocumentAction, along with the
 * convert flag fixed at construction.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;

import java.util.ArrayList;
import java.util.List;

public class ImageListSelectListener implements ChangeToWordXpopup.OnConvertListener {
    public final DocumentDetailActivity activity;
    public final boolean convert;

    public ImageListSelectListener(DocumentDetailActivity activity, boolean convert) {
        this.activity = activity;
        this.convert = convert;
    }

    @Override
    public void onConvert(@NonNull List<String> selectedFiles) {
        // The selection is copied into a new ArrayList, since the action takes an ArrayList and
        // the popup hands over only a List.
        DocumentDetailActivity.convertToDocumentAction(activity, convert, new ArrayList<>(selectedFiles));
    }
}
