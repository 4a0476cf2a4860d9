// Stand-in for Huawei AR Engine's com.huawei.hiar.ARPoint: a tracked feature point. AR Engine is a
// device service this host does not have.
package com.huawei.hiar;

public class ARPoint {
    public enum OrientationMode {
        INITIALIZED_TO_IDENTITY,
        ESTIMATED_SURFACE_NORMAL
    }

    public OrientationMode getOrientationMode() {
        return OrientationMode.INITIALIZED_TO_IDENTITY;
    }
}
