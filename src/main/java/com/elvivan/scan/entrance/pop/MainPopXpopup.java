/*
 * Shows a centered popup from the pop_upload_img layout, with an image loaded from the URL in
 * AppSettings. lIiIll1I1li binds the views, so binding is null until it has run. Tapping the image
 * routes to the VIP center, notifies the optional listener, then calls i1I1lIIIlliili1. The close
 * button calls only i1I1lIIIlliili1.
 */
package com.elvivan.scan.entrance.pop;

import imageloader.ImageLoader;
import app.resource.RouteNavigator;
import app.util.AppSettings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.scan.R;
import com.elvivan.scan.databinding.PopUploadImgBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MainPopXpopup extends CenterPopupView {
    public PopUploadImgBinding binding;
    public VipPopupListener listener;

    public MainPopXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_upload_img;
    }

    @Override
    public void lIiIll1I1li() {
        // Base setup runs first; the binding below then reads getPopupImplView.
        super.lIiIll1I1li();
        
        // Bind views
        binding = PopUploadImgBinding.bind(getPopupImplView());
        
        // Load popup image
        ImageLoader.with(getContext())
                .load(AppSettings.getPopupImageUrl())
                .into(binding.vipButton);
        
        // Setup click listeners
        binding.closeButton.setOnClickListener(v -> closePopup(v));
        binding.vipButton.setOnClickListener(v -> openVipCenter(v));
    }

    private void openVipCenter(View v) {
        // Open VIP center page
        Bundle bundle = new Bundle();
        // Tags the route bundle with orderFrom set to popup so the opened activity can read where
        // it was started from.
        bundle.putString("orderFrom","popup");
        RouteNavigator.navigate(getActivity(), 
                           "/common/mine/VipCenterActivity", 
                           bundle, 
                           false);

        
        // The listener is optional; with none set, a tap still navigates and then calls
        // i1I1lIIIlliili1.
        if (listener != null) {
            listener.onVipClick();
        }

        // Close the popup
        i1I1lIIIlliili1();
    }

    private void closePopup(View v) {
        i1I1lIIIlliili1();
    }

    /**
     * Set this before the image is tapped to receive onVipClick; a later call replaces the earlier
     * listener.
     */
    public void setListener(VipPopupListener listener) {
        this.listener = listener;
    }

    public interface VipPopupListener {
        void onVipClick();
    }
}
