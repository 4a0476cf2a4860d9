/*
 * Holds the views of the fragment_ocr_edit layout: a ViewPager2, a hot_timer TextView and six
 * action views typed as plain View. inflate creates the tree and bind finds each child by id under
 * the root, passing them to the constructor in declaration order; a missing child makes bind throw
 * a NullPointerException naming it.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.fragment_ocr_edit
 */
public final class FragmentOcrEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public final TextView hotTimer;

    /**
     * The six action views are typed as View, so only View methods such as setOnClickListener are
     * reachable on them without a cast.
     */
    @NonNull
    public final View btnLastButton;

    @NonNull
    public final View btnNextButton;

    @NonNull
    public final View btnPaghOff;

    @NonNull
    public final View btnCopyAll;

    @NonNull
    public final View btnExportWord;

    @NonNull
    public final View btnSave;

    /**
     * Stores the views as given without checking them; bind calls it only after all eight lookups
     * succeeded.
     */
    public FragmentOcrEditBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager2, @NonNull TextView hotTimer,
            @NonNull View btnLastButton, @NonNull View btnNextButton, @NonNull View btnPaghOff, @NonNull View btnCopyAll,
            @NonNull View btnExportWord, @NonNull View btnSave) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
        this.hotTimer = hotTimer;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.btnPaghOff = btnPaghOff;
        this.btnCopyAll = btnCopyAll;
        this.btnExportWord = btnExportWord;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOcrEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOcrEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; parent, if given,
        // still supplies its layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ocr_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOcrEditBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that after a break it names the view that was not found.
        int id;
        // Any break from this labelled block skips the return and lands on the throw; checks stop
        // at the first absent id, so e.g. with btn_pagh_off and btn_save both missing only
        // btn_pagh_off is reported.
        missingId: {
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            id = R.id.hot_timer;
            TextView hotTimer = ViewBindings.findChildViewById(rootView, id);
            if (hotTimer == null) {
                break missingId;
            }
            id = R.id.btn_last_button;
            View btnLastButton = ViewBindings.findChildViewById(rootView, id);
            if (btnLastButton == null) {
                break missingId;
            }
            id = R.id.btn_next_button;
            View btnNextButton = ViewBindings.findChildViewById(rootView, id);
            if (btnNextButton == null) {
                break missingId;
            }
            id = R.id.btn_pagh_off;
            View btnPaghOff = ViewBindings.findChildViewById(rootView, id);
            if (btnPaghOff == null) {
                break missingId;
            }
            id = R.id.btn_copy_all;
            View btnCopyAll = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyAll == null) {
                break missingId;
            }
            id = R.id.btn_export_word;
            View btnExportWord = ViewBindings.findChildViewById(rootView, id);
            if (btnExportWord == null) {
                break missingId;
            }
            id = R.id.btn_save;
            View btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown here.
            return new FragmentOcrEditBinding((LinearLayout) rootView, viewPager2, hotTimer, btnLastButton, btnNextButton,
                    btnPaghOff, btnCopyAll, btnExportWord, btnSave);
        }
        // getResourceName yields the full resource name of the missing id, so the message reads
        // "Missing required view with ID: " followed by a name ending in, e.g., id/hot_timer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
