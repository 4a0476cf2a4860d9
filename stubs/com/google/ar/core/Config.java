// Stand-in for Google ARCore's com.google.ar.core.Config: the session settings the AR measuring
// code sets.
package com.google.ar.core;

/**
 * ARCore's Config is made with a Session argument; this stub's constructor takes none.
 */
public class Config {
    public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY, ENVIRONMENTAL_HDR }

    public enum DepthMode { DISABLED, AUTOMATIC, RAW_DEPTH_ONLY }

    public enum InstantPlacementMode { DISABLED, LOCAL_Y_UP }

    public enum PlaneFindingMode { DISABLED, HORIZONTAL, VERTICAL, HORIZONTAL_AND_VERTICAL }

    private LightEstimationMode lightEstimationMode = LightEstimationMode.AMBIENT_INTENSITY;
    private DepthMode depthMode = DepthMode.DISABLED;
    private InstantPlacementMode instantPlacementMode = InstantPlacementMode.DISABLED;
    private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;

    public Config setLightEstimationMode(LightEstimationMode mode) {
        this.lightEstimationMode = mode;
        return this;
    }

    public LightEstimationMode getLightEstimationMode() {
        return lightEstimationMode;
    }

    public Config setDepthMode(DepthMode mode) {
        this.depthMode = mode;
        return this;
    }

    public DepthMode getDepthMode() {
        return depthMode;
    }

    public Config setInstantPlacementMode(InstantPlacementMode mode) {
        this.instantPlacementMode = mode;
        return this;
    }

    public InstantPlacementMode getInstantPlacementMode() {
        return instantPlacementMode;
    }

    public Config setPlaneFindingMode(PlaneFindingMode mode) {
        this.planeFindingMode = mode;
        return this;
    }

    public PlaneFindingMode getPlaneFindingMode() {
        return planeFindingMode;
    }
}
