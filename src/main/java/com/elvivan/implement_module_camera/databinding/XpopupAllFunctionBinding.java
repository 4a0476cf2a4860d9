/*
 * Holds typed references to the views of the xpopup_all_function layout: a LinearLayout root with
 * a close ImageView and three RecyclerViews. Both inflate overloads end in bind, and bind can also
 * take a tree inflated elsewhere. bind looks each required id up under the root and fails with a
 * NullPointerException naming the first one it cannot find, so a binding it returns never holds a
 * null view.
 */
package com.elvivan.implement_module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_camera.R;

/**
 * A view binding for resource R.layout.xpopup_all_function
 */
public final class XpopupAllFunctionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView docRecycler;

    @NonNull
    public final RecyclerView cardRecycler;

    @NonNull
    public final RecyclerView takePhotoRecycler;

    public XpopupAllFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
            @NonNull RecyclerView docRecycler, @NonNull RecyclerView cardRecycler,
            @NonNull RecyclerView takePhotoRecycler) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.docRecycler = docRecycler;
        this.cardRecycler = cardRecycler;
        this.takePhotoRecycler = takePhotoRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupAllFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from its XML, and attach is
        // false so the inflater returns the layout's own root rather than parent; attaching is
        // done by addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_all_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupAllFunctionBinding bind(@NonNull View rootView) {
        // id always holds the id last looked up, so a failed lookup is the one reported; for
        // example, close_button found and doc_recycler absent gives a message with doc_recycler's
        // resource name.
        int id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.doc_recycler;
            RecyclerView docRecycler = ViewBindings.findChildViewById(rootView, id);
            if (docRecycler != null) {
                id = R.id.card_recycler;
                RecyclerView cardRecycler = ViewBindings.findChildViewById(rootView, id);
                if (cardRecycler != null) {
                    id = R.id.take_photo_recycler;
                    RecyclerView takePhotoRecycler = ViewBindings.findChildViewById(rootView, id);
                    if (takePhotoRecycler != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // class throws ClassCastException here.
                        return new XpopupAllFunctionBinding((LinearLayout) rootView, closeButton, docRecycler,
                                cardRecycler, takePhotoRecycler);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
