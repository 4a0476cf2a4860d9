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
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_dicument_single_detail
 */
public final class ActivityDicumentSingleDetailBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.img_share_placeholder
     */
    @NonNull
    public final ImageView imgSharePlaceholder;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.tv_album
     */
    @NonNull
    public final View tvAlbum;

    public ActivityDicumentSingleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView imgSharePlaceholder, @NonNull ViewPager2 viewPager2, @NonNull View tvAlbum) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.imgSharePlaceholder = imgSharePlaceholder;
        this.viewPager2 = viewPager2;
        this.tvAlbum = tvAlbum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDicumentSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDicumentSingleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dicument_single_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDicumentSingleDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.img_share_placeholder;
            ImageView imgSharePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imgSharePlaceholder == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.tv_album;
            View tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            return new ActivityDicumentSingleDetailBinding((LinearLayout) rootView, tvTitle, imgSharePlaceholder, viewPager2, tvAlbum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
