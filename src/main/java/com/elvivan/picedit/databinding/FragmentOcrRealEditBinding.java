/*
 * Holds the views of the fragment_ocr_real_edit layout: a RichEditor and a result_view. bind looks
 * both up by id under the root, rich_editor first, and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.RichEditor;
import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.fragment_ocr_real_edit
 */
public final class FragmentOcrRealEditBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.rich_editor
     */
    @NonNull
    public final RichEditor richEditor;

    /**
     * A view for resource R.id.result_view
     */
    @NonNull
    public final View resultView;

    /**
     * Takes the views as given; bind reaches it only after both lookups returned non-null.
     */
    public FragmentOcrRealEditBinding(@NonNull LinearLayout rootView, @NonNull RichEditor richEditor, @NonNull View resultView) {
        this.rootView = rootView;
        this.richEditor = richEditor;
        this.resultView = resultView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOcrRealEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOcrRealEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so the layout root itself is returned; attaching, when
        // asked, happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ocr_real_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOcrRealEditBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return; id then holds the missing one, e.g.
        // R.id.result_view if only the rich editor was found.
        missingId: {
            id = R.id.rich_editor;
            RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.result_view;
            View resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentOcrRealEditBinding((LinearLayout) rootView, richEditor, resultView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
