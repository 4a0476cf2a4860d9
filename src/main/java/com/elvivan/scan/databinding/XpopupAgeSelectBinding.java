/*
 * Wraps the xpopup_age_select layout: a LinearLayout root with a TextView age_text, a SeekBar
 * seek_bar and two plain views, cancel and start_change. inflate loads the layout and hands its
 * root to bind. bind looks up the four ids in order and builds the binding only if all are
 * present; otherwise it throws with the first missing id's resource name. No listeners are set
 * here; reacting to the seek bar and the two views is left to whoever holds the binding.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.xpopup_age_select
 */
public final class XpopupAgeSelectBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.age_text
     */
    @NonNull
    public final TextView ageText;

    /**
     * A view for resource R.id.cancel
     */
    @NonNull
    public final View cancel;

    /**
     * A view for resource R.id.seek_bar
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * A view for resource R.id.start_change
     */
    @NonNull
    public final View startChange;

    /**
     * Takes views that are already resolved and checks none of them; bind is what ensures all four
     * are non-null.
     */
    public XpopupAgeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText, @NonNull View cancel, @NonNull SeekBar seekBar, @NonNull View startChange) {
        this.rootView = rootView;
        this.ageText = ageText;
        this.cancel = cancel;
        this.seekBar = seekBar;
        this.startChange = startChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_age_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is age_text, cancel, seek_bar, start_change. If both cancel and seek_bar were
     * absent, only cancel would appear in the message.
     */
    @NonNull
    public static XpopupAgeSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.age_text;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = R.id.cancel;
            View cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            // The view under seek_bar must be a SeekBar, or this assignment throws
            // ClassCastException.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.start_change;
            View startChange = ViewBindings.findChildViewById(rootView, id);
            if (startChange == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching getRoot's return type.
            return new XpopupAgeSelectBinding((LinearLayout) rootView, ageText, cancel, seekBar, startChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
