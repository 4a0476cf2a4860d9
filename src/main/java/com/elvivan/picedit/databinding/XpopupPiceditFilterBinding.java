/*
 * Holds the views of the xpopup_picedit_filter layout: a close ConstraintLayout, brightness,
 * exposure and contrast views, a next_step view, a SeekBar and a value_text TextView. inflate
 * creates the tree and bind finds the seven children by id under the root in that order, passing
 * them to the constructor, or throws a NullPointerException naming the first one absent.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.xpopup_picedit_filter
 */
public final class XpopupPiceditFilterBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.close
     */
    @NonNull
    public final ConstraintLayout close;

    /**
     * A view for resource R.id.brightness
     */
    @NonNull
    public final View brightness;

    /**
     * A view for resource R.id.exposure
     */
    @NonNull
    public final View exposure;

    /**
     * A view for resource R.id.contrast
     */
    @NonNull
    public final View contrast;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final View nextStep;

    /**
     * A view for resource R.id.seek_bar
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * A view for resource R.id.value_text
     */
    @NonNull
    public final TextView valueText;

    /**
     * Takes the seven views in field order without checks; only bind guarantees that none is null.
     */
    public XpopupPiceditFilterBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout close, @NonNull View brightness, @NonNull View exposure, @NonNull View contrast, @NonNull View nextStep, @NonNull SeekBar seekBar, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.close = close;
        this.brightness = brightness;
        this.exposure = exposure;
        this.contrast = contrast;
        this.nextStep = nextStep;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupPiceditFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupPiceditFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because it never attaches; parent, if given, only
        // supplies layout params until the next step adds the root, which needs parent non-null.
        View root = inflater.inflate(R.layout.xpopup_picedit_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupPiceditFilterBinding bind(@NonNull View rootView) {
        // Set ahead of each lookup so that, after a failed check, it names the view that was
        // missing.
        int id;
        // A break from this labelled block skips the return; checks stop at the first null, e.g.
        // with seek_bar and value_text both missing only seek_bar is reported.
        missingId: {
            id = R.id.close;
            // The close view is looked up as a ConstraintLayout, while brightness, exposure,
            // contrast and next_step are plain View fields, so only View methods reach them
            // without a cast.
            ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.brightness;
            View brightness = ViewBindings.findChildViewById(rootView, id);
            if (brightness == null) {
                break missingId;
            }

            id = R.id.exposure;
            View exposure = ViewBindings.findChildViewById(rootView, id);
            if (exposure == null) {
                break missingId;
            }

            id = R.id.contrast;
            View contrast = ViewBindings.findChildViewById(rootView, id);
            if (contrast == null) {
                break missingId;
            }

            id = R.id.next_step;
            View nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new XpopupPiceditFilterBinding((LinearLayout) rootView, close, brightness, exposure, contrast, nextStep, seekBar, valueText);
        }
        // getResourceName expands the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
