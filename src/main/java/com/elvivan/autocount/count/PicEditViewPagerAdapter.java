package com.elvivan.autocount.count;

import android.view.View;

import com.elvivan.picedit.edit.adapter.PicEditViewPagerAdapterEx;

/**
 * The pages of the count crop screen: the picedit crop pages (see PicEditViewPagerAdapterEx).
 */
public class PicEditViewPagerAdapter extends PicEditViewPagerAdapterEx {

    /** The view with viewId on the page at position, or null while that page is not bound. */
    public View findCropView(int position, int viewId) {
        return getCropView(position, viewId);
    }
}
