package com.elvivan.implement_module_camera.activity

import android.view.View
import camera.contract.CameraController
import camera.contract.CountView
import com.elvivan.implement_module_camera.base.BaseCameraFragment
import com.elvivan.implement_module_camera.dialog.AllFunctionXpopup
import com.elvivan.implement_module_camera.fragment.CameraFragment
import com.elvivan.module.common.widget.CommonPopupAdapter

// The camera screens' calls on their camera page, popup, adapter and camera, under the names the
// screens use.

/** The screen's camera, shared with the page. */
fun CameraFragment.setController(controller: CameraController) {
    cameraListener = controller
}

fun CameraFragment.setCameraController(controller: CameraController) = setController(controller)

fun BaseCameraFragment<*, *, *>.setCallback(callback: BaseCameraFragment.Callback?) {
    this.callback = callback
}

/** Starts the page in the given mode (the mode numbers are the tab strip's positions). */
fun CameraFragment.setCaptureType(type: Int) = switchMode(type)

fun CameraFragment.setPageIndex(position: Int) = switchMode(position)

/** A sub-tab of a mode, applied now when that mode is current, else once it starts. */
fun CameraFragment.setCurrentTab(tab: Int, type: Int) = selectTab(tab, type)

val CameraFragment.presenter2: CountView?
    get() = getPresenter2()

fun AllFunctionXpopup.setListener(listener: AllFunctionXpopup.FunctionClickListener?) {
    this.listener = listener
}

fun CommonPopupAdapter.setOnItemClickListener(listener: (View, Int) -> Unit) =
    setItemClickListener { itemView, position -> listener(itemView, position) }

/** Back on screen: the camera opens again. */
fun CameraController.onResume() = openCamera()
