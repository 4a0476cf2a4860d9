/*
 * Camera page that hides the single/multiple switch. When it becomes visible, it flashes an area
 * hint that fades out and calls onFirstVisible once. onHiddenChanged does this on show. onResume
 * calls it by hand if no hide/show change has reached the fragment yet.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.area

import android.view.View

import ext.loadImage

import ext.hide

import com.elvivan.implement_module_scanner.databinding.FragmentCameraSonBinding
import com.elvivan.module.res.R

import me.charity.core.base.fragment.BaseBindingFragment

class CameraAreaFragment : BaseBindingFragment<FragmentCameraSonBinding>() {
    override fun initView() {
        super.initView()
        // 隐藏单张/多张切换
        mBinding.signleOrMultipeGourp.hide()
    }

    private var initialized = false
    private var visibilityNotified = false
    /**
     * Cleared when the hint plays; because it is public, setting it back to true makes the hint
     * play again on the next show.
     */
    var animationPending = true

    fun onFirstVisible() {
    }


    private fun showAreaHint() {
       mBinding.guochangCenterImage.loadImage(R.mipmap.camera_ic_area)
        mBinding.hintText.setText(getString(com.elvivan.implement_module_scanner.R.string.scan_camera_area))
        mBinding.areaView.animate().cancel() // ⚠️ 先取消上一个动画
        mBinding.areaView.visibility = View.VISIBLE  // ✅ 确保 visible
        mBinding.areaView.alpha = 1f
        // The hint stays fully opaque for 500 ms, then fades to transparent over 500 ms;
        // afterwards the view is still VISIBLE, at alpha 0.
        mBinding.areaView.animate()
            .alpha(0f)
            .setDuration(500)
            .setStartDelay(500)
            .start()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibilityNotified = true
        if (!hidden) {
            if (animationPending) {
                animationPending = false  // 消耗掉动画触发
                showAreaHint()
            }
            if (!initialized) {
                initialized = true
                onFirstVisible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Once onHiddenChanged has run by either path, this branch never runs again, so later
        // resumes do not replay the hint.
        if (!visibilityNotified) {
            visibilityNotified = true
            onHiddenChanged(false)  // onHiddenChanged 尚未调用时手动触发一次
        }
    }
}
