package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.widget.RichEditor;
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
     * A view for resource R.id.scroll_view
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * A view for resource R.id.rich_editor
     */
    @NonNull
    public final RichEditor richEditor;

    /**
     * A view for resource R.id.photo_view
     */
    @NonNull
    public final PhotoView photoView;

    public ActivityDetailEditorBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull RichEditor richEditor, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.richEditor = richEditor;
        this.photoView = photoView;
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
        View root = inflater.inflate(R.layout.activity_detail_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailEditorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.rich_editor;
            RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            return new ActivityDetailEditorBinding((LinearLayout) rootView, scrollView, richEditor, photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
