package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.utils.scan.ScaleInTransformer
import com.intsig.scanner.ScannerSDK
import com.luck.picture.lib.photoview.PhotoView
import dagger.hilt.android.AndroidEntryPoint
import utils.DimenUtils

@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
@AndroidEntryPoint
class PicEditMutipleNewActivity :
    BaseActivity<ActivityMutipleEditBinding>() {

    private var scannerSdk: ScannerSDK? = null

    private var couponGuideShown = false

    private var picAdapter: PicEditMutipleNewAdapter? = null
    private var animator: ValueAnimator? = null
    private val cropBeans = arrayListOf<PicEditCropBean>()

    private var cropFilterMode: Int = 1

    private var indexes = arrayListOf<Int>()

    private var cachedIndexes = arrayListOf<Int>()

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {}

    private var pendingRunnable: Runnable = Runnable { }

    private var delayRunnable: Runnable = Runnable { }

    fun syncCropBeans() {
        // Every call builds a fresh adapter and replaces the previous one.
        this.picAdapter = PicEditMutipleNewAdapter()
        this.picAdapter!!.setup(scannerSdk, this.cropFilterMode)
        this.picAdapter!!.setOnPreviewListener(object :
            PicEditMutipleNewAdapter.OnPreviewListener {
            override fun onPreviewScale(
                i: Int,
                f: Float,
                ff: Float,
                ff2: Float
            ) {
                // Zooming past 1 swaps the pager for the single zoom view and hides the
                // surrounding controls. Any other scale restores them.
                if (f > 1) {
                    val adapter = getPicAdapter(this@PicEditMutipleNewActivity)!!
                    val viewByPosition = adapter.getViewByPosition(i, R.id.image) as PhotoView
                    val iArr = IntArray(2)
                    viewByPosition.getLocationInWindow(iArr)
                    val dimen = DimenUtils.getDimensionPixelSize(
                        this@PicEditMutipleNewActivity,
                        me.charity.core.R.dimen.dp_88
                    )
                    // Lines the zoom view's content up with the page image: top padding is the
                    // image's window y minus the dp_88 offset, bottom padding is whatever height
                    // remains below the image. E.g. y=500, offset=264, view height 1800, image
                    // height 1000 gives top 236 and bottom 564. Right padding reuses the left x
                    // offset, so both sides get the same inset.
                    bindingOf(this@PicEditMutipleNewActivity).zoomPhotoView.setPadding(
                        iArr[0],
                        iArr[1] - dimen,
                        iArr[0],
                        bindingOf(this@PicEditMutipleNewActivity).zoomPhotoView.height - (iArr[1] - dimen) - viewByPosition.height
                    )
                    bindingOf(this@PicEditMutipleNewActivity).zoomPhotoView.visibility =
                        View.VISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).viewPager.visibility =
                        View.GONE
                    // Scale is capped at 3 and applied around the focal point (ff, ff2) without
                    // animation.
                    bindingOf(this@PicEditMutipleNewActivity).zoomPhotoView.setScale(
                        if (f < 1.0f) {
                            1.0f
                        } else if (f > 3) {
                            3f
                        } else {
                            f
                        }, ff, ff2, false
                    )
                    bindingOf(this@PicEditMutipleNewActivity).titleLayout.visibility =
                        View.GONE
                    bindingOf(this@PicEditMutipleNewActivity).toolLayout.visibility =
                        View.GONE
                    // INVISIBLE rather than GONE keeps these views' space, so the layout does not
                    // shift while zoomed.
                    bindingOf(this@PicEditMutipleNewActivity).pageCountView.visibility =
                        View.INVISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).tipView.visibility =
                        View.INVISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).leftView.visibility =
                        View.INVISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).rightView.visibility =
                        View.INVISIBLE
                } else {
                    bindingOf(this@PicEditMutipleNewActivity).zoomPhotoView.visibility =
                        View.INVISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).viewPager.visibility =
                        View.VISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).titleLayout.visibility =
                        View.VISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).toolLayout.visibility =
                        View.VISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).pageCountView.visibility =
                        View.VISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).tipView.visibility =
                        View.VISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).leftView.visibility =
                        View.VISIBLE
                    bindingOf(this@PicEditMutipleNewActivity).rightView.visibility =
                        View.VISIBLE
                }
            }


            override fun removePhoto(i: Int) {
                dispatchRemoveImage(this@PicEditMutipleNewActivity, i)
            }

            // Closing the preview rebuilds the pages.
            override fun onPreviewDismiss() {
                addPages()
            }


        })
        bindingOf(this).viewPager.adapter = picAdapter
        // Keeps three pages on each side bound, so neighbours stay drawn under the scaling
        // transformer.
        bindingOf(this).viewPager.offscreenPageLimit = 3
        val pageTransformer = ScaleInTransformer(0.8f) // 缩放比例为0.8
        bindingOf(this).viewPager.setPageTransformer(pageTransformer)


        // Unregistering first keeps repeated calls from registering the same callback twice.
        bindingOf(this@PicEditMutipleNewActivity).viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        bindingOf(this@PicEditMutipleNewActivity).viewPager.registerOnPageChangeCallback(
            onPageChangeCallback
        )

    }

    fun bindLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * The layout supplies its own title area.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
