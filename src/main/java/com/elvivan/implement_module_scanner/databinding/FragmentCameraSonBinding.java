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
 * A view binding for resource R.layout.fragment_camera_son
 */
public final class FragmentCameraSonBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.signle_or_multipe_gourp
     */
    @NonNull
    public final View signleOrMultipeGourp;

    /**
     * A view for resource R.id.guochang_center_image
     */
    @NonNull
    public final ImageView guochangCenterImage;

    /**
     * A view for resource R.id.hint_text
     */
    @NonNull
    public final TextView hintText;

    /**
     * A view for resource R.id.area_view
     */
    @NonNull
    public final View areaView;

    public FragmentCameraSonBinding(@NonNull LinearLayout rootView, @NonNull View signleOrMultipeGourp, @NonNull ImageView guochangCenterImage, @NonNull TextView hintText, @NonNull View areaView) {
        this.rootView = rootView;
        this.signleOrMultipeGourp = signleOrMultipeGourp;
        this.guochangCenterImage = guochangCenterImage;
        this.hintText = hintText;
        this.areaView = areaView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraSonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraSonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera_son, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraSonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.signle_or_multipe_gourp;
            View signleOrMultipeGourp = ViewBindings.findChildViewById(rootView, id);
            if (signleOrMultipeGourp == null) {
                break missingId;
            }

            id = R.id.guochang_center_image;
            ImageView guochangCenterImage = ViewBindings.findChildViewById(rootView, id);
            if (guochangCenterImage == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.area_view;
            View areaView = ViewBindings.findChildViewById(rootView, id);
            if (areaView == null) {
                break missingId;
            }

            return new FragmentCameraSonBinding((LinearLayout) rootView, signleOrMultipeGourp, guochangCenterImage, hintText, areaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
