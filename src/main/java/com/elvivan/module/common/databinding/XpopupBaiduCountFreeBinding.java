/*
 * Binds its layout's LinearLayout root and three required children: the TextView lIillii1ill11 and
 * the plain Views iii1llii11I1 and Iil1lll11l1i11iI. Both inflate overloads inflate the same
 * layout resource and pass it to bind, whose lookups run in that order. The first absent id ends
 * the search with a NullPointerException, and only a full match yields an instance.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_baidu_count_free.
 */
public final class XpopupBaiduCountFreeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Checked first in bind, so when several ids are absent this is the one reported.
     */
    @NonNull
    public final TextView lIillii1ill11;

    @NonNull
    public final View iii1llii11I1;

    @NonNull
    public final View Iil1lll11l1i11iI;

    private XpopupBaiduCountFreeBinding(@NonNull LinearLayout rootView, @NonNull TextView lIillii1ill11, @NonNull View iii1llii11I1, @NonNull View Iil1lll11l1i11iI) {
        this.rootView = rootView;
        this.lIillii1ill11 = lIillii1ill11;
        this.iii1llii11I1 = iii1llii11I1;
        // Assignments only; bind has already rejected any null child.
        this.Iil1lll11l1i11iI = Iil1lll11l1i11iI;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupBaiduCountFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached with no parent; the caller adds getRoot to a container
        // later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupBaiduCountFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_baidu_count_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupBaiduCountFreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lIillii1ill11;
            TextView lIillii1ill11 = ViewBindings.findChildViewById(rootView, id);
            if (lIillii1ill11 == null) {
                break missingId;
            }

            id = R.id.iii1llii11I1;
            View iii1llii11I1 = ViewBindings.findChildViewById(rootView, id);
            if (iii1llii11I1 == null) {
                break missingId;
            }

            // Last lookup: if only Iil1lll11l1i11iI is missing, the first two succeed and id is
            // left at R.id.Iil1lll11l1i11iI for the message.
            id = R.id.Iil1lll11l1i11iI;
            View Iil1lll11l1i11iI = ViewBindings.findChildViewById(rootView, id);
            if (Iil1lll11l1i11iI == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new XpopupBaiduCountFreeBinding((LinearLayout) rootView, lIillii1ill11, iii1llii11I1, Iil1lll11l1i11iI);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
