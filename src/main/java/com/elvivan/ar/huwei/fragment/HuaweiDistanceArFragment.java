package com.elvivan.ar.huwei.fragment;

import com.elvivan.ar.arcore.fragment.ArCoreFragment;

/**
 * The measuring fragment on devices with Huawei AR Engine: the AR fragment drawn by the Huawei
 * renderer. measureType is the page's type (1 distance, 2 area).
 */
public class HuaweiDistanceArFragment extends ArCoreFragment {
    public int measureType;

    public HuaweiDistanceArFragment(int measureType) {
        super(MODE_HUAWEI);
        this.measureType = measureType;
    }
}
