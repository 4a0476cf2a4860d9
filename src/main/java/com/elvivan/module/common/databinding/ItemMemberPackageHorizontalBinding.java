/*
 * Binds the item_member_package_horizontal layout, giving typed handles to ten children. Seven are
 * TextViews, for the name, tag, price, discount info and the minute, second and millisecond text.
 * Three are plain Views, for the background, countdown and description areas. Inflation yields the
 * LinearLayout root, and bind resolves the ten IDs in a fixed order, building the binding only
 * when all are found. The first missing ID halts the lookups and is reported in a
 * NullPointerException.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.item_member_package_horizontal
 */
public final class ItemMemberPackageHorizontalBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.bg_view
     */
    @NonNull
    public final View bgView;

    /**
     * A view for resource R.id.name_text
     */
    @NonNull
    public final TextView nameText;

    /**
     * A view for resource R.id.tag_text
     */
    @NonNull
    public final TextView tagText;

    /**
     * A view for resource R.id.price_text
     */
    @NonNull
    public final TextView priceText;

    /**
     * A view for resource R.id.count_down_layout
     */
    @NonNull
    public final View countDownLayout;

    /**
     * A view for resource R.id.discount_info
     */
    @NonNull
    public final TextView discountInfo;

    /**
     * A view for resource R.id.minute_text
     */
    @NonNull
    public final TextView minuteText;

    /**
     * A view for resource R.id.second_text
     */
    @NonNull
    public final TextView secondText;

    /**
     * A view for resource R.id.millis_text
     */
    @NonNull
    public final TextView millisText;

    /**
     * A view for resource R.id.desc_layout
     */
    @NonNull
    public final View descLayout;

    /**
     * The arguments are in the same order bind looks them up, from bg_view to desc_layout. No
     * argument is checked here.
     */
    public ItemMemberPackageHorizontalBinding(@NonNull LinearLayout rootView, @NonNull View bgView, @NonNull TextView nameText, @NonNull TextView tagText, @NonNull TextView priceText, @NonNull View countDownLayout, @NonNull TextView discountInfo, @NonNull TextView minuteText, @NonNull TextView secondText, @NonNull TextView millisText, @NonNull View descLayout) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.nameText = nameText;
        this.tagText = tagText;
        this.priceText = priceText;
        this.countDownLayout = countDownLayout;
        this.discountInfo = discountInfo;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.millisText = millisText;
        this.descLayout = descLayout;
    }

    /**
     * Returns the root as LinearLayout rather than the plain View type the interface declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the caller has to place the
     * returned root.
     */
    @NonNull
    public static ItemMemberPackageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberPackageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params, and the root is attached by the
        // addView below. A true attachToParent with a null parent would fail there.
        View root = inflater.inflate(R.layout.item_member_package_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberPackageHorizontalBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being searched for, so the throw after the block can name it.
        int id;
        missingId: {
            // bg_view comes first. If it is missing, no other lookup runs, and the message names
            // bg_view regardless of the other nine.
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // count_down_layout and desc_layout are typed as plain View, so only View methods are
            // available on them without a cast.
            id = R.id.count_down_layout;
            View countDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (countDownLayout == null) {
                break missingId;
            }

            id = R.id.discount_info;
            TextView discountInfo = ViewBindings.findChildViewById(rootView, id);
            if (discountInfo == null) {
                break missingId;
            }

            // minute_text, second_text and millis_text are looked up one after another. If
            // second_text is missing, minute_text has already been found and the message names
            // second_text.
            id = R.id.minute_text;
            TextView minuteText = ViewBindings.findChildViewById(rootView, id);
            if (minuteText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.millis_text;
            TextView millisText = ViewBindings.findChildViewById(rootView, id);
            if (millisText == null) {
                break missingId;
            }

            id = R.id.desc_layout;
            View descLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }

            // Reached only after all ten views were found; the cast requires a LinearLayout root.
            return new ItemMemberPackageHorizontalBinding((LinearLayout) rootView, bgView, nameText, tagText, priceText, countDownLayout, discountInfo, minuteText, secondText, millisText, descLayout);
        }
        // The message is the fixed prefix followed by the package:type/entry name of the ID that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
