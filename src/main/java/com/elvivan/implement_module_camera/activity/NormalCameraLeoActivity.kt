/*
 * Hosts one CameraFragment inside a ViewPager that cannot be swiped, and passes it a single shared
 * camera controller plus the edit card type and position read from the routing extras. onCreate
 * builds the pager, and the fragment is switched to mode 1 on a later main-thread pass. Pause and
 * resume are forwarded to the controller. Back presses, the close button and handleBack all go
 * through confirmExit, which may ask for confirmation before it clears the images and finishes.
 */
package com.elvivan.implement_module_camera.activity

import camera.contract.CameraController
import app.jaltabex.JaltaBexController
import dagger.hilt.android.AndroidEntryPoint
import popup.Popups
import router.ServiceRouter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.ActivityCameraBinding
import com.elvivan.implement_module_camera.fragment.CameraFragment
import com.elvivan.module.common.widget.dialog.MessageXPopup
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
@Route(path = "/camera/NormalCameraLeoActivity")
class NormalCameraLeoActivity : Hilt_NormalCameraLeoActivity<ActivityCameraBinding>() {

    private var pagerAdapter: InnerPagerState2Adapter? = null

    @JvmField
    @Autowired(name = "editCardType")
    var editCardType = 0

    @JvmField
    @Autowired(name = "editPosi")
    var editPosi = 0

    /**
     * This is lazy so binding.previewView is read only on first access, in setupPager, after the
     * binding exists. The same instance is shared by the fragment and by onPause/onResume.
     */
    private val cameraHelperLazy: CameraController by lazy {
        JaltaBexController(this, binding.previewView)
    }

    private var isTakingPhoto = false

    fun setupPager() {
        val fragments = mutableListOf<Fragment>()
        val normalFragment = ServiceRouter.getFragment(
            this, "/camera/CameraFragment",
            bundleOf("type" to 1)
        ) as CameraFragment
        // The fragment receives the same controller that this activity's lifecycle callbacks
        // drive.
        normalFragment.setCameraHelper(getCameraHelper())

        normalFragment.setEditCardType(editCardType)
        normalFragment.setEditPosi(editPosi)

        fragments.add(normalFragment)

        // The info name and bottom bar are hidden because the pager holds only this one page.
        binding.lragmentInfoName.setVisibility(View.GONE)
        binding.layoutCameraBottom.setVisibility(View.GONE)

        pagerAdapter = InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
        }
        binding.viewPager.apply {
            adapter = pagerAdapter
            // The limit equals the page count (1 here), so every page stays alive off screen.
            offscreenPageLimit = pagerAdapter!!.getItemCount()
            setUserInputEnabled(false)
        }
        // The mode is set on a later main-thread pass, not inside onCreate while the pager is
        // still being attached.
        binding.viewPager.post {
            setFragmentMode(1)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.close) {
            confirmExit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Fade the mask out shortly after the screen is shown
        binding.maskView.setAlpha(1f)
        // The mask is opaque at first, waits 500 ms, then fades over 500 ms, so it is clear about
        // 1 s after onCreate.
        binding.maskView.animate().alpha(0f).setDuration(500).setStartDelay(500).start()

    }

    override fun onPause() {
        super.onPause()
        getCameraHelper().onPause()
    }

    override fun onResume() {
        super.onResume()
        getCameraHelper().onResume()
    }

    override fun onBackPressed() {
        confirmExit()
    }

    fun handleBack() {
        confirmExit()
    }

    fun isFragmentBackBlocked(): Boolean {
        // Before setupPager runs there is no adapter, so confirmExit finishes at once.
        val adapter = pagerAdapter ?: return false
        // Page 0 must be a CameraFragment, or the cast throws.
        val fragment = adapter.getFragment(0) as CameraFragment
        return fragment.isBackIntercepted()
    }

    // Inverts the base class default
    override fun isStatusBarDarkFont(): Boolean {
        return !super.isStatusBarDarkFont()
    }

    fun initView() {
        setupPager()
        setOnClickViews(binding.close)
    }

    /**
     * It finishes directly when back is not intercepted, or when it is intercepted but no photos
     * were taken. Only intercepted back with photos taken shows the dialog.
     */
    fun confirmExit() {
        if (!isFragmentBackBlocked()) {
            finish()
            return
        }
        // This is reached only when the adapter is non-null, because isFragmentBackBlocked
        // returned true.
        val fragment = pagerAdapter?.getFragment(0) as CameraFragment
        if (!fragment.hasTakenPhotos()) {
            finish()
            return
        }
        val dialog = MessageXPopup(this).apply {
            setMessageTitle(getString(com.elvivan.module.common.R.string.clear_all_images))
            setMessageContent(getString(com.elvivan.module.common.R.string.quit_take_photo_message))
            // Confirming clears the images and finishes. Otherwise the activity stays open.
            setOnMessageClickListener { captureAndFinish() }
        }
        Popups.Builder(this)
            .backgroundColor(Color.parseColor("#000000"))
            .attach(dialog)
            .show()
    }

    fun getCameraHelper(): CameraController {
        return cameraHelperLazy
    }

    fun setFragmentMode(mode: Int) {
        pagerAdapter?.let {
            // The nullable cast lets a missing fragment skip setMode instead of throwing.
            val currentFragment = it.getFragment(0) as CameraFragment?
            LogUtils.d("这边不能替换吗", "0000", mode, editCardType)
            currentFragment?.setMode(mode, editCardType)
        }
    }

    /**
     * Clears every image the fragment holds, then finishes even when there is no adapter.
     */
    private fun captureAndFinish() {

        pagerAdapter?.let {
            val currentFragment = it.getFragment(0) as CameraFragment
            currentFragment.clearAllImages()
        }

        finish()
    }
}
