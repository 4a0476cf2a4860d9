/*
 * Holds direct references to the views of the multiple-filter popup layout, so they are found by
 * id only once. An instance comes from inflate, which builds the layout, or from bind, which looks
 * up five required views under an existing root. If any of those views is absent, bind fails with
 * the missing id's resource name. The constructor stores each view once and then again under alias
 * fields, so the filter list, check box and confirm view each have several names for one object.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.xpopup_picedit_mutiple_filter
 */
public final class XpopupPiceditMutipleFilterBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.filter_list
     */
    @NonNull
    public final RecyclerView filterList;

    /**
     * A view for resource R.id.confirm
     */
    @NonNull
    public final View confirm;

    /**
     * A view for resource R.id.check_box
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * The filter list and the confirm button under the names the Kotlin filter popups read
     * (the same views as filterList and confirm).
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View btnConfirm;

    /**
     * A view for resource R.id.cancel
     */
    @NonNull
    public final View btnCancel;

    /**
     * The same views under the names the certificate filter popup reads, and its close button
     * (R.id.close).
     */
    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final CheckBox filterSwitch;

    @NonNull
    public final View confirmView;

    @NonNull
    public final View closeView;

    /**
     * Takes six views but fills eleven fields: recyclerView and filterRecyclerView get filterList,
     * btnConfirm and confirmView get confirm, and filterSwitch gets checkBox. A listener set
     * through any alias therefore acts on the same view.
     */
    public XpopupPiceditMutipleFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filterList, @NonNull View confirm, @NonNull CheckBox checkBox, @NonNull View btnCancel, @NonNull View closeView) {
        this.rootView = rootView;
        this.filterList = filterList;
        this.confirm = confirm;
        this.checkBox = checkBox;
        this.recyclerView = filterList;
        this.btnConfirm = confirm;
        this.btnCancel = btnCancel;
        this.filterRecyclerView = filterList;
        this.filterSwitch = checkBox;
        this.confirmView = confirm;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupPiceditMutipleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params the XML gives the root are not applied to
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupPiceditMutipleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root itself afterwards, so bind sees the same tree
        // either way. parent must be non-null when attachToParent is true, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.xpopup_picedit_mutiple_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupPiceditMutipleFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break out of this labeled block therefore
        // leaves id naming the first view not found, checked in the order filter_list, confirm,
        // check_box, cancel, close.
        missingId: {
            id = R.id.filter_list;
            RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            id = R.id.confirm;
            View confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.cancel;
            View btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.close;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other view type throws
            // ClassCastException even when all five children exist.
            return new XpopupPiceditMutipleFilterBinding((LinearLayout) rootView, filterList, confirm, checkBox, btnCancel, closeView);
        }
        // getResourceName gives the id's full package:type/name form, which becomes the end of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
