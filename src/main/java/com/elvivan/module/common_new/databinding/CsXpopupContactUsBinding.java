/*
 * Binds the views of the cs_xpopup_contact_us layout to typed fields: a LinearLayout root, a plain
 * View for btn_copy and a TextView for tv_contact. Both inflate overloads end in bind. bind looks
 * up each child by id and builds the holder only when every id is found, throwing otherwise, so
 * callers never receive a partly bound object.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common_new.R;

/**
 * A view binding for resource R.layout.cs_xpopup_contact_us
 */
public final class CsXpopupContactUsBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.btn_copy
     */
    @NonNull
    public final View btnCopy;

    /**
     * A view for resource R.id.tv_contact
     */
    @NonNull
    public final TextView tvContact;

    public CsXpopupContactUsBinding(@NonNull LinearLayout rootView, @NonNull View btnCopy, @NonNull TextView tvContact) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.tvContact = tvContact;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsXpopupContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsXpopupContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.cs_xpopup_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsXpopupContactUsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one error path, with id holding the
        // id that failed. For example, with btn_copy found and tv_contact absent, id is
        // R.id.tv_contact and the message ends with its full resource name, of the form
        // package:id/tv_contact.
        missingId: {
            id = R.id.btn_copy;
            View btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            // findChildViewById searches the root's children, not the root itself. If a view with
            // this id exists but is not a TextView, the assignment throws ClassCastException
            // instead of the missing-view error.
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            return new CsXpopupContactUsBinding((LinearLayout) rootView, btnCopy, tvContact);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
