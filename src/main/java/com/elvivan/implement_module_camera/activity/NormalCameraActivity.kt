/*
 * Hosts a single CameraFragment in a ViewPager2 that cannot be swiped, and shares one lazily built
 * JaltaBexController bound to the preview view. The "from" value sets the capture type passed to
 * the fragment: 99 for identification photos, otherwise 100. For identification it also switches
 * the preview to the front camera. onResume and onPause forward to the controller. Both back press
 * and the close button go through confirmExit, which finishes at once or first shows a
 * confirmation popup.
 */
package com.elvivan.implement_module_camera.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.ActivityCameraBinding
import com.elvivan.implement_module_camera.fragment.CameraFragment
import com.elvivan.module.common.widget.dialog.MessageXPopup
import camera.contract.CameraController
import app.jaltabex.JaltaBexController
import me.charity.core.adapter.InnerPagerState2Adapter
import app.resource.RouteNavigator
import popup.PopupFactory

@Route(path = "/camera/NormalCameraActivity")
class NormalCameraActivity : Hilt_NormalCameraActivity<ActivityCameraBinding>() {
    private var pagerAdapter: InnerPagerState2Adapter? = null

    /**
     * Defaults to true; the router injector overwrites it, and onCreate reads the "isSingle" extra
     * again.
     */
    @JvmField
    @Autowired(name = "isSingle")
    var mIsSingle = true

    /**
     * Only "identPhoto" changes behaviour: it gives capture type 99 and the front camera.
     */
    @JvmField
    @Autowired(name = "from")
    var from = ""

    /**
     * Built on first access from mBinding; setupViewPager hands it to the fragment, and the
     * lifecycle methods reuse the same instance.
     */
    private val cameraController: CameraController by lazy {
        val previewView = mBinding.previewView
        JaltaBexController(this, previewView)
    }

    private fun setCaptureType(captureType: Int) {
        // If the adapter or the fragment is null, the capture type stays unchanged.
        val fragment = pagerAdapter?.getFragmentAt(0) as CameraFragment?
        fragment?.setCaptureType(captureType)
    }

    /**
     * Returns false before the pager is set up; otherwise it returns the first fragment's
     * hasPermission result, which confirmExit uses to decide whether to ask before leaving.
     */
    fun isCaptureInProgress(): Boolean {
        val adapter = pagerAdapter ?: return false
        val fragment = adapter.getFragmentAt(0) as CameraFragment
        return fragment.hasPermission()
    }

    /**
     * 设置Viewpager2
     */
    private fun setupViewPager() {
        val fragmentList = ArrayList<Fragment>()
        // The type and isSingle go in as arguments; the posted block below sets the type again
        // once the fragment exists.
        val cameraFragment = RouteNavigator.navigate(
            this,
            "/camera/CameraFragment",
            bundleOf(
                "type" to (if (from == "identPhoto") {
                    99   // 识别拍照
                } else {
                    100
                }),
                "isSingle" to mIsSingle,
            )
        ) as CameraFragment
        cameraFragment.setCameraController(cameraController)
        fragmentList.add(cameraFragment)
        mBinding.topLayout.visibility = View.GONE
        mBinding.bottomLayout.visibility = View.GONE
        // 用InnerPagerState2Adapter，并设置Fragment
        pagerAdapter = InnerPagerState2Adapter(this).apply {
            submitFragments(fragmentList)
        }
        mBinding.viewPager.apply {
            adapter = pagerAdapter
            // The limit equals the page count, so every page stays alive; with one fragment it is
            // 1.
            offscreenPageLimit = pagerAdapter!!.itemCount
            // Swiping is disabled, so the camera page is the only page shown.
            isUserInputEnabled = false
        }
        // 保底确保在Fragment被创建完毕之后执行
        mBinding.viewPager.post() {
            when (from) {
                "identPhoto" -> setCaptureType(99) // 识别拍照
                else -> setCaptureType(100)
            }
        }
    }

    /**
     * Inverts the base class setting, so swipe-back is on here exactly when the base default is
     * off.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    private fun initView() {
        setupViewPager()
        setClickListeners(mBinding.close)
    }

    private fun confirmExit() {
        // When isCaptureInProgress is false, the activity finishes without asking.
        if (!isCaptureInProgress()) {
            finish()
            return
        }

        val popupContent = MessageXPopup(this)
        popupContent.setMessageTitle(getString(com.elvivan.module.common.R.string.clear_all_images))
        popupContent.setMessageContent(getString(com.elvivan.module.common.R.string.quit_take_photo_message))
        // Only confirming in the popup finishes the activity.
        popupContent.setOnMessageClickListener { finish() }
        PopupFactory.PopupBuilder(this@NormalCameraActivity)
            .setShadowColor(Color.parseColor("#000000"))
            .setCustomPopup(popupContent).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the extra again after injection, with the same default of true.
        mIsSingle = intent.getBooleanExtra("isSingle", true)
        initView()
        // Identification photos use the front camera.
        if(from == "identPhoto"){
            mBinding.previewView.setFrontCamera()
        }
    }


    override fun onResume() {
        super.onResume()
        cameraController.onResume()
    }


    override fun onPause() {
        super.onPause()
        cameraController.onPause()
    }


    /**
     * Back goes through the same confirmation as the close button instead of finishing directly.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                confirmExit()
            }
        }
    }

}
