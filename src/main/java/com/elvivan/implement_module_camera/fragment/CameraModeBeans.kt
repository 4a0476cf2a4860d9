package com.elvivan.implement_module_camera.fragment

import camera.CameraMode
import com.elvivan.module.common.bean.IdentifyBean

/**
 * CameraFragment's hand-over of the identify category to its mode. An extension rather than a
 * CameraMode member: IdentifyFragment's own identifyBean property has a setter of the same JVM name.
 */
fun CameraMode.setIdentifyBean(bean: IdentifyBean?) = showIdentifyResult(bean)
