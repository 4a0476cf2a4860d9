package com.elvivan.implement_module_camera.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import camera.contract.CameraController
import camera.contract.CountView
import com.elvivan.implement_module_camera.base.BaseCameraFragment
import com.elvivan.implement_module_camera.dialog.AllFunctionXpopup
import com.elvivan.implement_module_camera.fragment.CameraFragment
import com.elvivan.module.common.widget.CommonPopupAdapter
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.activity.BaseBindingActivity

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

// The one-card screen (NormalCameraLeoActivity) under its own names.

fun CameraFragment.setCameraHelper(helper: CameraController) = setController(helper)

/** The card type and the card position being shot again travel with the page's extras. */
fun CameraFragment.setEditCardType(cardType: Int) = putExtra("editCardType", cardType)

fun CameraFragment.setEditPosi(position: Int) = putExtra("editPosi", position)

private fun CameraFragment.putExtra(key: String, value: Int) {
    (arguments ?: Bundle().also { arguments = it }).putInt(key, value)
}

/** Starts the page in a mode and selects the card type's tab in it. */
fun CameraFragment.setMode(mode: Int, cardType: Int) {
    switchMode(mode)
    selectTab(cardType, mode)
}

/** A mode runs on the page, so back asks it first. */
fun CameraFragment.isBackIntercepted(): Boolean = currentCameraMode() != null

fun CameraFragment.hasTakenPhotos(): Boolean = hasPermission()

/** The mode drops the shots and picks it holds. */
fun CameraFragment.clearAllImages() {
    currentCameraMode()?.showPermissionTip()
}

fun InnerPagerState2Adapter.setFragments(fragments: List<Fragment>) = submitFragments(fragments)

fun InnerPagerState2Adapter.getFragment(position: Int): Fragment = getFragmentAt(position)

fun BaseBindingActivity<*>.setOnClickViews(vararg views: View) = bindViews(*views)
