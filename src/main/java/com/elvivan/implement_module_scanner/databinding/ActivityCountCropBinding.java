package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_count_crop
 */
public final class ActivityCountCropBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title
     */
    @NonNull
    public final TextView title;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.auto
     */
    @NonNull
    public final View auto;

    public ActivityCountCropBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ViewPager2 viewPager, @NonNull View auto) {
        this.rootView = rootView;
        this.title = title;
        this.viewPager = viewPager;
        this.auto = auto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_count_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountCropBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.auto;
            View auto = ViewBindings.findChildViewById(rootView, id);
            if (auto == null) {
                break missingId;
            }

            return new ActivityCountCropBinding((LinearLayout) rootView, title, viewPager, auto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
