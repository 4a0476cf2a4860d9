/*
 * Binds nine required children of the fragment_ocr_copy_pagh layout under a LinearLayout root: a
 * ViewPager2, a TextView and seven plain Views. inflate creates the tree and forwards its root to
 * bind, which also accepts a root inflated elsewhere. bind searches for each child in a fixed
 * order. It builds the binding only when all are present, and otherwise throws naming the first ID
 * not found. The fields are final, so the binding always refers to the tree it was built from.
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
 * A view binding for resource R.layout.fragment_ocr_copy_pagh
 */
public final class FragmentOcrCopyPaghBinding implements ViewBinding {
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
     * A view for resource R.id.hot_timer
     */
    @NonNull
    public final TextView hotTimer;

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
     * View bind finds under R.id.btn_text_copy; it is required like the others.
     */
    @NonNull
    public final View btnTextCopy;

    /**
     * View bind finds under R.id.btn_export_word.
     */
    @NonNull
    public final View btnExportWord;

    /**
     * View bind finds under R.id.btn_save, the last ID checked.
     */
    @NonNull
    public final View btnSave;

    /**
     * Arguments are matched to fields by position. Seven of them are plain View, so a misordered
     * call still compiles; bind passes them in the order of the fields.
     */
    public FragmentOcrCopyPaghBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager2, @NonNull View btnCopySelect, @NonNull View btnSelectAll, @NonNull TextView hotTimer, @NonNull View btnLastButton, @NonNull View btnNextButton, @NonNull View btnTextCopy, @NonNull View btnExportWord, @NonNull View btnSave) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
        this.btnCopySelect = btnCopySelect;
        this.btnSelectAll = btnSelectAll;
        this.hotTimer = hotTimer;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.btnTextCopy = btnTextCopy;
        this.btnExportWord = btnExportWord;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOcrCopyPaghBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params, which the caller must add to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOcrCopyPaghBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root; attachToParent true then
        // attaches it with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_ocr_copy_pagh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOcrCopyPaghBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so a break leaves the missing ID for
        // the message. Checks run from view_pager2 to btn_save, and the earliest absent one in
        // that order is reported.
        missingId: {
            id = R.id.view_pager2;
            // The result is cast to ViewPager2 on assignment, so a view of another class with this
            // ID throws ClassCastException instead of the missing-ID message.
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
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

            id = R.id.btn_text_copy;
            View btnTextCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnTextCopy == null) {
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentOcrCopyPaghBinding((LinearLayout) rootView, viewPager2, btnCopySelect, btnSelectAll, hotTimer, btnLastButton, btnNextButton, btnTextCopy, btnExportWord, btnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives package:type/entry, so a missing btn_export_word produces a
        // message ending in id/btn_export_word.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
