package com.elvivan.ar.huwei.fragment;

import android.os.Bundle;

import com.elvivan.ar.arcore.fragment.ArCoreFragment;

/**
 * The measuring fragment on devices with Huawei AR Engine: the AR fragment drawn by the Huawei
 * renderer. measureType is the page's type (1 distance, 2 area).
 */
public class HuaweiDistanceArFragment extends ArCoreFragment {
    public int measureType;

    /** For the system, which restores the fragment with it: measureType comes back from the arguments in onCreate. */
    public HuaweiDistanceArFragment() {
        super(MODE_HUAWEI);
    }

    public HuaweiDistanceArFragment(int measureType) {
        this();
        this.measureType = measureType;
        requireArguments().putInt("measureType", measureType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureType = requireArguments().getInt("measureType");
    }
}
