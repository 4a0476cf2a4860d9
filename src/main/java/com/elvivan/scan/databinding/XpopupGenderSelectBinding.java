/*
 * Wraps the xpopup_gender_select layout: a LinearLayout root and four views typed only as View,
 * with ids cancel, male, female and start_change. inflate loads the layout and passes its root to
 * bind. bind checks the ids in that order and returns a binding only when all four exist, or else
 * throws naming the first missing one. Because the children are plain View references, callers get
 * only View methods on them without a cast.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.xpopup_gender_select
 */
public final class XpopupGenderSelectBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.cancel
     */
    @NonNull
    public final View cancel;

    /**
     * A view for resource R.id.male
     */
    @NonNull
    public final View male;

    /**
     * A view for resource R.id.female
     */
    @NonNull
    public final View female;

    /**
     * A view for resource R.id.start_change
     */
    @NonNull
    public final View startChange;

    /**
     * Four of the five parameters share the type View, so a swapped argument would compile and mix
     * up, say, male and female; bind passes them in declaration order.
     */
    public XpopupGenderSelectBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull View male, @NonNull View female, @NonNull View startChange) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.male = male;
        this.female = female;
        this.startChange = startChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_gender_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupGenderSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These lookups are typed View, so a child of any class is accepted under the id; only
            // a missing id fails.
            id = R.id.cancel;
            View cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.male;
            View male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }

            id = R.id.female;
            View female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }

            id = R.id.start_change;
            View startChange = ViewBindings.findChildViewById(rootView, id);
            if (startChange == null) {
                break missingId;
            }

            return new XpopupGenderSelectBinding((LinearLayout) rootView, cancel, male, female, startChange);
        }
        // Example: if cancel and male are found and female is absent, id holds R.id.female and the
        // message ends with <package>:id/female.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
