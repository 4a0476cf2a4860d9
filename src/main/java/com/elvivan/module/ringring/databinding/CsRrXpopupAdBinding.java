/*
 * Binds the cs_rr_xpopup_ad layout. bind looks up three required children, tv_content, btn_free
 * and iv_close, all as TextView, and returns them with the root cast to LinearLayout, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.elvivan.module.ringring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.ringring.R;

/**
 * A view binding for resource R.layout.cs_rr_xpopup_ad
 */
public final class CsRrXpopupAdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView btnFree;

    @NonNull
    public final TextView ivClose;

    /**
     * No lookup or check here; the references are stored as given.
     */
    public CsRrXpopupAdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView btnFree, @NonNull TextView ivClose) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.btnFree = btnFree;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsRrXpopupAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsRrXpopupAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_rr_xpopup_ad, parent, false);
        // A null parent with attachToParent true fails at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsRrXpopupAdBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so that the throw can report it.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.btn_free;
            TextView btnFree = ViewBindings.findChildViewById(rootView, id);
            if (btnFree == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // iv_close must be a TextView or a subclass of it; an ImageView with this id fails the
            // cast.
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new CsRrXpopupAdBinding((LinearLayout) rootView, tvContent, btnFree, ivClose);
        }
        // Only the first missing id is named; the lookups after it are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
