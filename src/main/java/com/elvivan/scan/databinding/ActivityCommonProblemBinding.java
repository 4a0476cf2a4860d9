/*
 * Holds typed references into the common-problem layout, whose root is a LinearLayout containing
 * one TextView. Both inflate methods build the view tree and pass its root to bind, which looks
 * the text view up by ID and wraps both in a new instance; bind can also wrap a tree inflated
 * elsewhere.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_common_problem
 */
public final class ActivityCommonProblemBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_content
     */
    @NonNull
    public final TextView tvContent;

    public ActivityCommonProblemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
     * then adds the root itself when asked; a null parent with attachToParent true throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return, so id still names the view that was not
        // found and the lines after the block report that view.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ActivityCommonProblemBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
