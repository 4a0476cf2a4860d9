package com.elvivan.autocount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.autocount.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.activity_count_edit
 */
public final class ActivityCountEditBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.finish
     */
    @NonNull
    public final View finish;

    /**
     * A view for resource R.id.complite
     */
    @NonNull
    public final View complite;

    /**
     * A view for resource R.id.cancel
     */
    @NonNull
    public final View cancel;

    /**
     * A view for resource R.id.resume
     */
    @NonNull
    public final View resume;

    /**
     * A view for resource R.id.revert
     */
    @NonNull
    public final View revert;

    /**
     * A view for resource R.id.count_result_text
     */
    @NonNull
    public final TextView countResultText;

    /**
     * A view for resource R.id.photo_view
     */
    @NonNull
    public final PhotoView photoView;

    public ActivityCountEditBinding(@NonNull LinearLayout rootView, @NonNull View finish, @NonNull View complite, @NonNull View cancel, @NonNull View resume, @NonNull View revert, @NonNull TextView countResultText, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.finish = finish;
        this.complite = complite;
        this.cancel = cancel;
        this.resume = resume;
        this.revert = revert;
        this.countResultText = countResultText;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_count_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.finish;
            View finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.complite;
            View complite = ViewBindings.findChildViewById(rootView, id);
            if (complite == null) {
                break missingId;
            }

            id = R.id.cancel;
            View cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.resume;
            View resume = ViewBindings.findChildViewById(rootView, id);
            if (resume == null) {
                break missingId;
            }

            id = R.id.revert;
            View revert = ViewBindings.findChildViewById(rootView, id);
            if (revert == null) {
                break missingId;
            }

            id = R.id.count_result_text;
            TextView countResultText = ViewBindings.findChildViewById(rootView, id);
            if (countResultText == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            return new ActivityCountEditBinding((LinearLayout) rootView, finish, complite, cancel, resume, revert, countResultText, photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
