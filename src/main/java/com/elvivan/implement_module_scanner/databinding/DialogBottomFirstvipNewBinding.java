/*
 * Gives the dialog_bottom_firstvip_new layout typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds three child views by id and wraps them with the root
 * LinearLayout, or throws a NullPointerException that names the first id it could not find.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/** A view binding for resource R.layout.dialog_bottom_firstvip_new */
public final class DialogBottomFirstvipNewBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.TextView btnOpen;

    @NonNull
    public final android.widget.TextView tvAgreement;

    /**
     * Public, so a binding can be made from views the caller already holds; the two TextView
     * parameters share a type, so swapping them would still compile.
     */
    public DialogBottomFirstvipNewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView btnClose, @NonNull android.widget.TextView btnOpen, @NonNull android.widget.TextView tvAgreement) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnOpen = btnOpen;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomFirstvipNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomFirstvipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent only supplies layout params; attaching
        // happens in addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_firstvip_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomFirstvipNewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; for example, if btn_open is absent, btnClose has been
        // found, id holds R.id.btn_open at the break, and tv_agreement is never looked up.
        missingId: {
            id = R.id.btn_close;
            android.widget.ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_open;
            android.widget.TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }
            id = R.id.tv_agreement;
            android.widget.TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }
            // The cast runs only after all three lookups succeed, and it throws ClassCastException
            // if the root is not a LinearLayout.
            return new DialogBottomFirstvipNewBinding((android.widget.LinearLayout) rootView, btnClose, btnOpen, tvAgreement);
        }
        // getResourceName gives a package:type/name string, so in the example above the message
        // ends in id/btn_open.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
