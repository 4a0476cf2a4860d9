/*
 * Wraps fragment_feedback, a LinearLayout root with an image RecyclerView, three TextViews, an
 * EditText, an ImageView and a commit View. inflate builds the tree and passes it to bind, which
 * checks the seven ids in a fixed order. bind returns a binding over all of them or throws naming
 * the first one it could not find. The binding holds only references; reading or writing text and
 * images is left to its users.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.fragment_feedback
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.image_recycler
     */
    @NonNull
    public final RecyclerView imageRecycler;

    /**
     * A view for resource R.id.count_text
     */
    @NonNull
    public final TextView countText;

    /**
     * A view for resource R.id.commit
     */
    @NonNull
    public final View commit;

    /**
     * A view for resource R.id.title_text
     */
    @NonNull
    public final TextView titleText;

    /**
     * A view for resource R.id.edit_text
     */
    @NonNull
    public final EditText editText;

    /**
     * A view for resource R.id.count_text2
     */
    @NonNull
    public final TextView countText2;

    /**
     * A view for resource R.id.oss_image
     */
    @NonNull
    public final ImageView ossImage;

    public FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView imageRecycler, @NonNull TextView countText, @NonNull View commit, @NonNull TextView titleText, @NonNull EditText editText, @NonNull TextView countText2, @NonNull ImageView ossImage) {
        this.rootView = rootView;
        this.imageRecycler = imageRecycler;
        this.countText = countText;
        this.commit = commit;
        this.titleText = titleText;
        this.editText = editText;
        this.countText2 = countText2;
        this.ossImage = ossImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false attachToRoot keeps the returned view as the layout root; with true, the
        // inflater would return the parent and bind would receive the parent instead.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // id is set before each of the seven lookups, so a break leaves it naming the view that
        // failed.
        int id;
        missingId: {
            id = R.id.image_recycler;
            RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.commit;
            // commit is declared as a plain View, so any widget type with this id passes and
            // callers get only the View API.
            View commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.edit_text;
            // The assignment to EditText fails with ClassCastException if the view with id
            // edit_text is some other type, such as a plain TextView.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.count_text2;
            TextView countText2 = ViewBindings.findChildViewById(rootView, id);
            if (countText2 == null) {
                break missingId;
            }

            id = R.id.oss_image;
            ImageView ossImage = ViewBindings.findChildViewById(rootView, id);
            if (ossImage == null) {
                break missingId;
            }

            // Reached only after all seven views are found. The root cast then throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new FragmentFeedbackBinding((LinearLayout) rootView, imageRecycler, countText, commit, titleText, editText, countText2, ossImage);
        }
        // For example, if count_text2 and oss_image are both absent, count_text2 is checked first,
        // so only its resource name appears after the prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
