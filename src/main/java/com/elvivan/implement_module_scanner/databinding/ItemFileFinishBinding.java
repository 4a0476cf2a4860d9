package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_file_finish
 */
public final class ItemFileFinishBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A view for resource R.id.file_icon
     */
    @NonNull
    public final ImageView fileIcon;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.tv_modify_time
     */
    @NonNull
    public final TextView tvModifyTime;

    /**
     * A view for resource R.id.img_right_now
     */
    @NonNull
    public final View imgRightNow;

    public ItemFileFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fileIcon, @NonNull TextView tvTitle, @NonNull TextView tvModifyTime, @NonNull View imgRightNow) {
        this.rootView = rootView;
        this.fileIcon = fileIcon;
        this.tvTitle = tvTitle;
        this.tvModifyTime = tvModifyTime;
        this.imgRightNow = imgRightNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileFinishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.file_icon;
            ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_modify_time;
            TextView tvModifyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyTime == null) {
                break missingId;
            }

            id = R.id.img_right_now;
            View imgRightNow = ViewBindings.findChildViewById(rootView, id);
            if (imgRightNow == null) {
                break missingId;
            }

            return new ItemFileFinishBinding((ConstraintLayout) rootView, fileIcon, tvTitle, tvModifyTime, imgRightNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
