/*
 * Binds the activity_count_crop layout to typed fields: inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up eight child views by ID and passes
 * them with the root to the constructor. bind returns a binding only when every lookup succeeds
 * and the root is a LinearLayout. The first absent ID ends bind with a NullPointerException
 * carrying that ID's resource name.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_count_crop
 */
public final class ActivityCountCropBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.cons_name */
    @NonNull
    public final TextView consName;

    /** A view for resource R.id.title */
    @NonNull
    public final TextView title;

    /** A view for resource R.id.view_pager */
    @NonNull
    public final ViewPager2 viewPager;

    /** A view for resource R.id.takephoto */
    @NonNull
    public final TextView takephoto;

    /** A view for resource R.id.turn_left */
    @NonNull
    public final TextView turnLeft;

    /** A view for resource R.id.turn_right */
    @NonNull
    public final TextView turnRight;

    /** A view for resource R.id.auto */
    @NonNull
    public final TextView auto;

    /** A view for resource R.id.next_step */
    @NonNull
    public final TextView nextStep;

    /**
     * Assigns each argument to its final field without checking it, so the views passed in stay
     * bound for the binding's whole life.
     */
    public ActivityCountCropBinding(@NonNull LinearLayout rootView, @NonNull TextView consName, @NonNull TextView title, @NonNull ViewPager2 viewPager, @NonNull TextView takephoto, @NonNull TextView turnLeft, @NonNull TextView turnRight, @NonNull TextView auto, @NonNull TextView nextStep) {
        this.rootView = rootView;
        this.consName = consName;
        this.title = title;
        this.viewPager = viewPager;
        this.takephoto = takephoto;
        this.turnLeft = turnLeft;
        this.turnRight = turnRight;
        this.auto = auto;
        this.nextStep = nextStep;
    }

    /**
     * Returns the LinearLayout given at construction, typed more narrowly than the View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment, which leaves the returned root
     * detached.
     */
    @NonNull
    public static ActivityCountCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the layout root itself; a non-null parent only
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_count_crop, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountCropBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID being tried, so
        // the lookups run in order and stop at the first missing view; if title is absent,
        // cons_name is found first and id is R.id.title at the break.
        missingId: {
            id = R.id.cons_name;
            TextView consName = ViewBindings.findChildViewById(rootView, id);
            if (consName == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.takephoto;
            TextView takephoto = ViewBindings.findChildViewById(rootView, id);
            if (takephoto == null) {
                break missingId;
            }
            id = R.id.turn_left;
            TextView turnLeft = ViewBindings.findChildViewById(rootView, id);
            if (turnLeft == null) {
                break missingId;
            }
            id = R.id.turn_right;
            TextView turnRight = ViewBindings.findChildViewById(rootView, id);
            if (turnRight == null) {
                break missingId;
            }
            id = R.id.auto;
            TextView auto = ViewBindings.findChildViewById(rootView, id);
            if (auto == null) {
                break missingId;
            }
            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }
            // Runs only when all eight views were found; the cast requires the layout's root
            // element to be a LinearLayout, otherwise ClassCastException is thrown.
            return new ActivityCountCropBinding((LinearLayout) rootView, consName, title, viewPager, takephoto, turnLeft, turnRight, auto, nextStep);
        }
        // Converts the failing numeric ID into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
