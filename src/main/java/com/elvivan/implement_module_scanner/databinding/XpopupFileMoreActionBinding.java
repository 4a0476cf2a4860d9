/*
 * Gives typed access to the close button, six action rows, the cover image and the count and title
 * texts of the xpopup_file_more_action layout. Both inflate overloads build the layout and hand
 * its root to bind. bind looks up every required child by id and either wraps them all in one
 * instance or throws, naming the first one absent. Callers read views from the public fields and
 * add getRoot() to the screen.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.xpopup_file_more_action
 */
public final class XpopupFileMoreActionBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.ib_close
     */
    @NonNull
    public final View ibClose;

    /**
     * A view for resource R.id.ll_share
     */
    @NonNull
    public final View llShare;

    /**
     * A view for resource R.id.ll_rename
     */
    @NonNull
    public final View llRename;

    /**
     * A view for resource R.id.ll_export
     */
    @NonNull
    public final View llExport;

    /**
     * A view for resource R.id.ll_save
     */
    @NonNull
    public final View llSave;

    /**
     * A view for resource R.id.ll_sort
     */
    @NonNull
    public final View llSort;

    /**
     * A view for resource R.id.ll_delete
     */
    @NonNull
    public final View llDelete;

    /**
     * A view for resource R.id.img_cover
     */
    @NonNull
    public final ImageView imgCover;

    /**
     * A view for resource R.id.tv_item_count
     */
    @NonNull
    public final TextView tvItemCount;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references without any check, so code that calls it directly must pass views from
     * one inflated layout itself; bind is the path that verifies them.
     */
    public XpopupFileMoreActionBinding(@NonNull LinearLayout rootView, @NonNull View ibClose, @NonNull View llShare, @NonNull View llRename, @NonNull View llExport, @NonNull View llSave, @NonNull View llSort, @NonNull View llDelete, @NonNull ImageView imgCover, @NonNull TextView tvItemCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.llShare = llShare;
        this.llRename = llRename;
        this.llExport = llExport;
        this.llSave = llSave;
        this.llSort = llSort;
        this.llDelete = llDelete;
        this.imgCover = imgCover;
        this.tvItemCount = tvItemCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupFileMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout params and
        // nothing is attached, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupFileMoreActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it build the root's layout params, and passing false makes the
        // call return the new root instead of the parent, which is what bind must receive;
        // attaching then follows the caller's flag.
        View root = inflater.inflate(R.layout.xpopup_file_more_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupFileMoreActionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id just
        // searched, so the code after it reports only the first missing view, in field order.
        missingId: {
            id = R.id.ib_close;
            // findChildViewById gives null when no view with this id lies under rootView.
            View ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.ll_share;
            View llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_rename;
            View llRename = ViewBindings.findChildViewById(rootView, id);
            if (llRename == null) {
                break missingId;
            }

            id = R.id.ll_export;
            View llExport = ViewBindings.findChildViewById(rootView, id);
            if (llExport == null) {
                break missingId;
            }

            id = R.id.ll_save;
            View llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_sort;
            View llSort = ViewBindings.findChildViewById(rootView, id);
            if (llSort == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            View llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.img_cover;
            // The result is assigned to an ImageView, so a view with this id of another type
            // throws ClassCastException instead of reaching the null check.
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tv_item_count;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException even when
            // every child was found.
            return new XpopupFileMoreActionBinding((LinearLayout) rootView, ibClose, llShare, llRename, llExport, llSave, llSort, llDelete, imgCover, tvItemCount, tvTitle);
        }
        // getResourceName turns the int back into a full name, for example package:id/ll_rename
        // when the rename row is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
