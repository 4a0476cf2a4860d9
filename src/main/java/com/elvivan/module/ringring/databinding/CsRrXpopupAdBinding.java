package com.elvivan.module.ringring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.ringring.R;

/**
 * A view binding for resource R.layout.cs_rr_xpopup_ad
 */
public final class CsRrXpopupAdBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.set_free_use_text
     */
    @NonNull
    public final View setFreeUseText;

    /**
     * A view for resource R.id.btn_free
     */
    @NonNull
    public final View btnFree;

    /**
     * A view for resource R.id.iv_close
     */
    @NonNull
    public final View ivClose;

    public CsRrXpopupAdBinding(@NonNull LinearLayout rootView, @NonNull View setFreeUseText, @NonNull View btnFree, @NonNull View ivClose) {
        this.rootView = rootView;
        this.setFreeUseText = setFreeUseText;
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsRrXpopupAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_rr_xpopup_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsRrXpopupAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.set_free_use_text;
            View setFreeUseText = ViewBindings.findChildViewById(rootView, id);
            if (setFreeUseText == null) {
                break missingId;
            }

            id = R.id.btn_free;
            View btnFree = ViewBindings.findChildViewById(rootView, id);
            if (btnFree == null) {
                break missingId;
            }

            id = R.id.iv_close;
            View ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new CsRrXpopupAdBinding((LinearLayout) rootView, setFreeUseText, btnFree, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
