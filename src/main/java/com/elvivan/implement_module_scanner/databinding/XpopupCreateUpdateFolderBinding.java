/*
 * Binds a folder popup layout with a title TextView, a name EditText and four more TextViews, all
 * under a LinearLayout root. The constructor is private, so bind, reached directly or through
 * inflate, is the only way to get an instance, and it verifies all six children before building
 * one. Several fields are aliases: titleText holds the same object as titleView, and editText and
 * nameEdit hold the same object as nameInput, so reading or changing any alias acts on a single
 * view.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * Typed handles to the views of xpopup_create_update_folder.
 */
public final class XpopupCreateUpdateFolderBinding implements ViewBinding {
    /**
     * Root of the layout; bind fills it by casting the given view to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by R.id.title_view; titleText refers to this same view.
     */
    @NonNull
    public final TextView titleView;

    /** The view titleView, under the name the other page reads it by. */
    @NonNull
    public final TextView titleText;

    /**
     * Found by R.id.name_input; editText and nameEdit refer to this same EditText, so text set
     * through one is seen through the others.
     */
    @NonNull
    public final EditText nameInput;

    /** The view nameInput, under the name the other page reads it by. */
    @NonNull
    public final EditText editText;

    /** The view nameInput, under the name the other page reads it by. */
    @NonNull
    public final EditText nameEdit;

    /**
     * This and the three TextViews below are found by cancel_button, confirm_button, save_button
     * and clear_button, in that order.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView clearButton;

    /**
     * Takes each view once and copies it into every alias field, so the aliases cannot point at
     * different views.
     */
    private XpopupCreateUpdateFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull EditText nameInput, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView saveButton, @NonNull TextView clearButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.titleText = titleView;
        this.nameInput = nameInput;
        this.editText = nameInput;
        this.nameEdit = nameInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.saveButton = saveButton;
        this.clearButton = clearButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupCreateUpdateFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCreateUpdateFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps attaching under the control of attachToParent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.xpopup_create_update_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupCreateUpdateFolderBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups in order, and the first null breaks out with id set to it; for example, a
        // layout lacking both save_button and clear_button reports save_button.
        missingId: {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.name_input;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.save_button;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.clear_button;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            return new XpopupCreateUpdateFolderBinding((LinearLayout) rootView, titleView, nameInput, cancelButton, confirmButton, saveButton, clearButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
