/*
 * Holds typed references to the views of the fragment_ocr_copy_text layout: a ViewPager2, seven
 * controls exposed only as View and a TextView, all under a LinearLayout root. inflate builds the
 * view tree and hands it to bind, and bind can also be called on a tree that already exists. bind
 * resolves every child by resource id and either returns a populated binding or throws, so no
 * field of a returned binding is null.
 */
package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_ocr_copy_text
 */
public final class FragmentOcrCopyTextBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.btn_last_button
     */
    @NonNull
    public final View btnLastButton;

    /**
     * A view for resource R.id.btn_next_button
     */
    @NonNull
    public final View btnNextButton;

    /**
     * A view for resource R.id.btn_pargh_copy
     */
    @NonNull
    public final View btnParghCopy;

    /**
     * A view for resource R.id.btn_export_word
     */
    @NonNull
    public final View btnExportWord;

    /**
     * A view for resource R.id.btn_copy_select
     */
    @NonNull
    public final View btnCopySelect;

    /**
     * A view for resource R.id.btn_select_all
     */
    @NonNull
    public final View btnSelectAll;

    /**
     * A view for resource R.id.btn_save
     */
    @NonNull
    public final View btnSave;

    /**
     * A view for resource R.id.hot_timer
     */
    @NonNull
    public final TextView hotTimer;

    /**
     * Stores the views without checking them; bind is the path that guarantees each one was found
     * under rootView.
     */
    public FragmentOcrCopyTextBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager2, @NonNull View btnLastButton, @NonNull View btnNextButton, @NonNull View btnParghCopy, @NonNull View btnExportWord, @NonNull View btnCopySelect, @NonNull View btnSelectAll, @NonNull View btnSave, @NonNull TextView hotTimer) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.btnParghCopy = btnParghCopy;
        this.btnExportWord = btnExportWord;
        this.btnCopySelect = btnCopySelect;
        this.btnSelectAll = btnSelectAll;
        this.btnSave = btnSave;
        this.hotTimer = hotTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOcrCopyTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOcrCopyTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout parameters fit it; attaching is done by the
        // addView below, which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ocr_copy_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routes the new tree through bind, so a layout lacking a required id fails here with the
        // same exception as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static FragmentOcrCopyTextBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all nine lookups one failure exit: a break skips the return and
        // falls through to the message code after the block.
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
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

            id = R.id.btn_pargh_copy;
            View btnParghCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnParghCopy == null) {
                break missingId;
            }

            id = R.id.btn_export_word;
            View btnExportWord = ViewBindings.findChildViewById(rootView, id);
            if (btnExportWord == null) {
                break missingId;
            }

            id = R.id.btn_copy_select;
            View btnCopySelect = ViewBindings.findChildViewById(rootView, id);
            if (btnCopySelect == null) {
                break missingId;
            }

            id = R.id.btn_select_all;
            View btnSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAll == null) {
                break missingId;
            }

            id = R.id.btn_save;
            View btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.hot_timer;
            TextView hotTimer = ViewBindings.findChildViewById(rootView, id);
            if (hotTimer == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout; another root type throws
            // ClassCastException even when all nine children exist.
            return new FragmentOcrCopyTextBinding((LinearLayout) rootView, viewPager2, btnLastButton, btnNextButton, btnParghCopy, btnExportWord, btnCopySelect, btnSelectAll, btnSave, hotTimer);
        }
        // Lookups stop at the first miss, so if both view_pager2 and hot_timer are absent only
        // view_pager2 is named; getResourceName gives its full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
