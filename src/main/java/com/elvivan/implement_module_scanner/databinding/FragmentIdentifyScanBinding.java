/*
 * Binds nine required children of the fragment_identify_scan layout under a LinearLayout root,
 * typed as TextView, ImageView or plain View. inflate builds the tree and forwards its root to
 * bind, and bind also accepts a root inflated elsewhere. bind finds each child in a fixed order.
 * It constructs the binding only once all nine are found, and otherwise throws naming the first ID
 * it could not find. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_identify_scan
 */
public final class FragmentIdentifyScanBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_identify_category
     */
    @NonNull
    public final TextView tvIdentifyCategory;

    /**
     * A view for resource R.id.iv_identify_category
     */
    @NonNull
    public final ImageView ivIdentifyCategory;

    /**
     * A view for resource R.id.iv_identify_file
     */
    @NonNull
    public final ImageView ivIdentifyFile;

    /**
     * A view for resource R.id.guochang_center_image
     */
    @NonNull
    public final ImageView guochangCenterImage;

    /**
     * A view for resource R.id.guochang_center_text
     */
    @NonNull
    public final TextView guochangCenterText;

    /**
     * A view for resource R.id.guochang_layout
     */
    @NonNull
    public final View guochangLayout;

    /**
     * A view for resource R.id.iv_close_tips
     */
    @NonNull
    public final View ivCloseTips;

    /**
     * A view for resource R.id.group_tips
     */
    @NonNull
    public final View groupTips;

    /**
     * A view for resource R.id.constraint_identify_category
     */
    @NonNull
    public final View constraintIdentifyCategory;

    /**
     * Arguments map to fields by position only. guochangLayout, ivCloseTips, groupTips and
     * constraintIdentifyCategory are all plain View, and so are the two ImageViews and the two
     * TextViews within their pairs, so passing them in the wrong order still compiles. bind passes
     * them in the order of the fields.
     */
    public FragmentIdentifyScanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdentifyCategory, @NonNull ImageView ivIdentifyCategory, @NonNull ImageView ivIdentifyFile, @NonNull ImageView guochangCenterImage, @NonNull TextView guochangCenterText, @NonNull View guochangLayout, @NonNull View ivCloseTips, @NonNull View groupTips, @NonNull View constraintIdentifyCategory) {
        this.rootView = rootView;
        this.tvIdentifyCategory = tvIdentifyCategory;
        this.ivIdentifyCategory = ivIdentifyCategory;
        this.ivIdentifyFile = ivIdentifyFile;
        this.guochangCenterImage = guochangCenterImage;
        this.guochangCenterText = guochangCenterText;
        this.guochangLayout = guochangLayout;
        this.ivCloseTips = ivCloseTips;
        this.groupTips = groupTips;
        this.constraintIdentifyCategory = constraintIdentifyCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdentifyScanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns a detached root that has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdentifyScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root itself; attachToParent
        // true then adds it with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_identify_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentifyScanBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search, so a break leaves the missing ID in it. The checks
        // run from tv_identify_category to constraint_identify_category, and when several views
        // are absent the earliest in that order is the one named.
        missingId: {
            id = R.id.tv_identify_category;
            // The lookup result is cast to TextView on assignment, so a view of another class with
            // this ID throws ClassCastException rather than reaching the missing-ID path.
            TextView tvIdentifyCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentifyCategory == null) {
                break missingId;
            }

            id = R.id.iv_identify_category;
            ImageView ivIdentifyCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentifyCategory == null) {
                break missingId;
            }

            id = R.id.iv_identify_file;
            ImageView ivIdentifyFile = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentifyFile == null) {
                break missingId;
            }

            id = R.id.guochang_center_image;
            ImageView guochangCenterImage = ViewBindings.findChildViewById(rootView, id);
            if (guochangCenterImage == null) {
                break missingId;
            }

            id = R.id.guochang_center_text;
            TextView guochangCenterText = ViewBindings.findChildViewById(rootView, id);
            if (guochangCenterText == null) {
                break missingId;
            }

            // Kept as a plain View, like the other fields declared as View, so callers reach only
            // View methods without casting.
            id = R.id.guochang_layout;
            View guochangLayout = ViewBindings.findChildViewById(rootView, id);
            if (guochangLayout == null) {
                break missingId;
            }

            id = R.id.iv_close_tips;
            View ivCloseTips = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseTips == null) {
                break missingId;
            }

            id = R.id.group_tips;
            View groupTips = ViewBindings.findChildViewById(rootView, id);
            if (groupTips == null) {
                break missingId;
            }

            id = R.id.constraint_identify_category;
            View constraintIdentifyCategory = ViewBindings.findChildViewById(rootView, id);
            if (constraintIdentifyCategory == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentIdentifyScanBinding((LinearLayout) rootView, tvIdentifyCategory, ivIdentifyCategory, ivIdentifyFile, guochangCenterImage, guochangCenterText, guochangLayout, ivCloseTips, groupTips, constraintIdentifyCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields package:type/entry, so if only group_tips were absent the message
        // would end with id/group_tips.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
