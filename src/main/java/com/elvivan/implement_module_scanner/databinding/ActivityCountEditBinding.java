/*
 * Binds the activity_count_edit layout: inflate creates the view tree and passes its root to bind,
 * which looks up eleven child views by ID and builds the binding through a private constructor.
 * Because that constructor is private, bind is the only way to get an instance, so every instance
 * holds all eleven views plus a LinearLayout root. Several views are typed only as View, and a
 * missing ID stops bind with a NullPointerException naming the first ID that was not found.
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
import com.elvivan.implement_module_scanner.widget.CountView;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.activity_count_edit
 */
public final class ActivityCountEditBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it is given to LinearLayout before storing
     * it here.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * This and several other fields are typed only as View, so callers get generic View methods
     * such as setOnClickListener and setVisibility, and need a cast for anything more specific.
     */
    @NonNull
    public final View cancel;

    @NonNull
    public final View resume;

    @NonNull
    public final View revert;

    @NonNull
    public final TextView countResultText;

    @NonNull
    public final View finish;

    @NonNull
    public final View complite;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as the module's CountView, so the lookup under goods_bean_list throws
     * ClassCastException if the layout holds a different class there.
     */
    @NonNull
    public final CountView goodsBeanList;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PhotoView photoView;

    /**
     * Private, so instances come only from bind, which passes views it found in one inflated
     * layout.
     */
    private ActivityCountEditBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull View resume, @NonNull View revert, @NonNull TextView countResultText, @NonNull View finish, @NonNull View complite, @NonNull View titleBar, @NonNull TextView titleText, @NonNull CountView goodsBeanList, @NonNull ImageView imageView, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.resume = resume;
        this.revert = revert;
        this.countResultText = countResultText;
        this.finish = finish;
        this.complite = complite;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.goodsBeanList = goodsBeanList;
        this.imageView = imageView;
        this.photoView = photoView;
    }

    /**
     * Returns the root stored at construction as a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the returned root is not added to any
     * container.
     */
    @NonNull
    public static ActivityCountEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root, not the parent; attaching, if
        // asked for, happens below and needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_count_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eleven views in declaration order; the labeled block breaks out with id on the
     * view that was missing, skipping the remaining lookups and the constructor.
     */
    @NonNull
    public static ActivityCountEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            View cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.resume;
            View resume = ViewBindings.findChildViewById(rootView, id);
            if (resume == null) {
                break missingId;
            }
            id = R.id.revert;
            View revert = ViewBindings.findChildViewById(rootView, id);
            if (revert == null) {
                break missingId;
            }
            id = R.id.count_result_text;
            TextView countResultText = ViewBindings.findChildViewById(rootView, id);
            if (countResultText == null) {
                break missingId;
            }
            id = R.id.finish;
            View finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }
            id = R.id.complite;
            View complite = ViewBindings.findChildViewById(rootView, id);
            if (complite == null) {
                break missingId;
            }
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.goods_bean_list;
            CountView goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            // Only reached when all lookups returned non-null; casting the root throws
            // ClassCastException if the layout's root element is not a LinearLayout.
            return new ActivityCountEditBinding((LinearLayout) rootView, cancel, resume, revert, countResultText, finish, complite, titleBar, titleText, goodsBeanList, imageView, photoView);
        }
        // Maps the last ID tried to its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
