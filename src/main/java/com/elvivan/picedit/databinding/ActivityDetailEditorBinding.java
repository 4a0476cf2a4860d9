/*
 * Gives typed references to the LinearLayout root and five child views of the
 * activity_detail_editor layout. Both inflate overloads inflate the layout and pass its root to
 * bind, which also accepts a view inflated elsewhere. bind looks up the children by id in a fixed
 * order and calls the constructor only after all five are found, so a returned binding has no null
 * field. The first id that cannot be found ends the lookups with a NullPointerException naming
 * that id.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.RichEditor;
import com.elvivan.picedit.R;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.activity_detail_editor
 */
public final class ActivityDetailEditorBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The field has the same name as its type. Java reads the bare name as the type in
     * declarations and casts, and as this field in expressions, so inside this class a static
     * member of the com.lihang class would need its qualified name.
     */
    @NonNull
    public final ShadowLayout ShadowLayout;

    /**
     * A view for resource R.id.ocr_image
     */
    @NonNull
    public final PhotoView ocrImage;

    /**
     * A view for resource R.id.ocr_scrollview
     */
    @NonNull
    public final ScrollView ocrScrollview;

    /**
     * A view for resource R.id.rich_Editor
     */
    @NonNull
    public final RichEditor richEditor;

    /**
     * A view for resource R.id.view_line
     */
    @NonNull
    public final View viewLine;

    public ActivityDetailEditorBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowLayout ShadowLayout, @NonNull PhotoView ocrImage,
            @NonNull ScrollView ocrScrollview, @NonNull RichEditor richEditor,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ShadowLayout = ShadowLayout;
        this.ocrImage = ocrImage;
        this.ocrScrollview = ocrScrollview;
        this.richEditor = richEditor;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root itself rather
        // than parent, and a non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_detail_editor, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent then throws
            // NullPointerException here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailEditorBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block past the return, leaving id set to the id that
        // was not found.
        missingId: {
            id = R.id.ShadowLayout;
            ShadowLayout ShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (ShadowLayout == null) {
                break missingId;
            }

            id = R.id.ocr_image;
            PhotoView ocrImage = ViewBindings.findChildViewById(rootView, id);
            if (ocrImage == null) {
                break missingId;
            }

            id = R.id.ocr_scrollview;
            ScrollView ocrScrollview = ViewBindings.findChildViewById(rootView, id);
            if (ocrScrollview == null) {
                break missingId;
            }

            id = R.id.rich_Editor;
            RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout throws
            // ClassCastException even when all five children exist.
            return new ActivityDetailEditorBinding((LinearLayout) rootView, ShadowLayout,
                    ocrImage, ocrScrollview, richEditor, viewLine);
        }
        // Converts the int id to its full resource name, in the form package:id/view_line, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
