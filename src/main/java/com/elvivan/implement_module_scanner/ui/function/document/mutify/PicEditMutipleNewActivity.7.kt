package com.elvivan.implement_module_scanner.ui.function.document.mutify

import animation.AnimatorHelper
import aspect.GuardedAction
import aspect.GuardedActionAspect
import callback.BitmapCallback
import closure.PicEditMutipleNewActivityClosure
import database.RealmHelper
import filter.FilterBitmapHelper
import marker.ActivityMarker
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.intsig.scanner.ScannerSDK
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

@ActivityMarker
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    @Autowired(name = "index")
    @JvmField
    var mIndex = -1

    @Autowired(name = "addPaths")
    @JvmField
    var addPaths: ArrayList<String>? = null

    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    private val maxImageCount = 0
    private val cropLimit = 0

    private val cropBeans: ArrayList<PicEditCropBean> = arrayListOf()

    private var scannerSdk: ScannerSDK? = null
    private var picAdapter: PicEditMutipleNewAdapter? = null
    private var selectedPositions: ArrayList<Int> = arrayListOf()
    private var functionResIds: ArrayList<Int> = arrayListOf()
    private var cropFilterMode = 0
    private var animator: ValueAnimator? = null

    fun replaceImagePath(changePath: String) {
        showLoadingView("\u6b63\u5728\u5904\u7406\u56fe\u50cf", false)
        ThreadUtils.ae9CnQvv0X0kaqVuaCnB(object : ThreadUtils.Task<PicEditCropBean>() {
            override fun doInBackground(): PicEditCropBean {
                return findCropBean(changePath)
            }

            override fun onSuccess(result: PicEditCropBean) {
                val currentItem = mBinding.viewPager.currentItem
                val oldBean = picAdapter!!.data[currentItem]
                // The new bean keeps the old page's id and filter type, so it replaces that page
                // rather than adding a new one.
                result.id = oldBean.id
                result.picEditFilterBean.type = oldBean.filterType
                // Stale filtered output is cleared before the filter is rebuilt for the new image.
                result.filterBitmap = null
                result.filterPath = ""
                result.filterBitmap = FilterBitmapHelper.createFilterBitmap(
                    result,
                    this@PicEditMutipleNewActivity,
                    scannerSdk!!,
                    getProcessMode()
                )
                // The path list stays index-aligned with the pages, so the new path takes the
                // current slot.
                mImagePaths!!.removeAt(currentItem)
                mImagePaths!!.add(currentItem, changePath)
                val data = picAdapter!!.data
                // The list is rebuilt from the adapter's data, and only the current page's bean is
                // swapped.
                cropBeans.clear()
                cropBeans.addAll(data)
                cropBeans.removeAt(currentItem)
                cropBeans.add(currentItem, result)
                refreshPager()
                picAdapter!!.setList(cropBeans)
                // Resetting the list can move the pager, so the same page is restored without
                // animation.
                mBinding.viewPager.setCurrentItem(currentItem, false)
                hideLoadingView()
            }

            // Loading is hidden on failure and cancel too, so the overlay never stays up.
            override fun onFail(t: Throwable) {
                hideLoadingView()
            }

            override fun onCancel() {
                hideLoadingView()
            }
        })
    }

    fun getCropLimit(): Int {
        return cropLimit
    }

    fun getSelectedPositions(): ArrayList<Int> {
        return selectedPositions
    }

    fun onItemMoved(loopCount: Int, effectStyle: Int) {
        val lottieRawFolder = if (effectStyle == 0) {
            com.elvivan.module.res.R.raw.newscan_one
        } else {
            com.elvivan.module.res.R.raw.newscan_two
        }
        mBinding.hotAdHolder.setAnimation(lottieRawFolder)
        mBinding.hotAdHolder.imageAssetsFolder = "images/"

        // One animator is created and then reused on every call.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f)
            AnimatorHelper.prepare(animator)
            animator?.interpolator = LinearInterpolator()
        }

        animator?.let {
            // Old listeners are removed first; otherwise each call would stack another update and
            // repeat listener.
            it.removeAllListeners()
            // ValueAnimator plays repeatCount + 1 times, so a loopCount of 2 gives three passes.
            it.repeatCount = loopCount
            it.duration = if (effectStyle == 0) 1350L else 1500L
            it.addUpdateListener { animation -> onProgressAnimationUpdate(this, animation) }
            it.addListener(
                PicEditMutipleNewActivityRepeatListener(
                    effectStyle,
                    this,
                    loopCount
                )
            )
            it.start()
        }

        mBinding.goodsBeanList.visibility = View.VISIBLE
    }

    // Runs through GuardedActionAspect; the aspect proceeds into the method body via the closure.
    @GuardedAction
    fun QaaY9i3MXiBXQMFjc0ca(i: Int) {
        val joinPoint = Factory.makeJP(actionJoinPoint, this, this, Conversions.intObject(i))
        val aspect = GuardedActionAspect.aspectOf()
        val args = arrayOf<Any?>(this, Conversions.intObject(i), joinPoint)
        // The aspect decides whether the body runs at all; it reaches the body through this
        // closure and the packed arguments.
        val proceedingJoinPoint = PicEditMutipleNewActivityClosure(args).linkClosureAndJoinPoint(69648)
        // The annotation is looked up by reflection only once, then reused from the companion for
        // later calls.
        var annotation = guardedActionAnnotation
        if (annotation == null) {
            annotation = PicEditMutipleNewActivity::class.java
                .getDeclaredMethod("QaaY9i3MXiBXQMFjc0ca", Int::class.javaPrimitiveType)
                .getAnnotation(GuardedAction::class.java)
            guardedActionAnnotation = annotation
        }
        aspect.aroundGuardedAction(proceedingJoinPoint, annotation as GuardedAction)
    }

    fun refreshAdapter() {
        val adapter = picAdapter
        val cropBean = adapter!!.data[mBinding.viewPager.currentItem]
        // Only an existing document, with a non-empty currentId, is saved to Realm.
        if (!TextUtils.isEmpty(currentId)) {
            RealmHelper.executeTransaction { realm ->
                saveCropBean(cropBean, realm)
            }
        }
    }

    fun refreshCurrentItem() {
        updateCurrentBean()
        picAdapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
    }

    fun applyToFollowingPages(i: Int) {
        val position = mBinding.viewPager.currentItem
        // Nothing follows the last page.
        if (position >= mBinding.viewPager.adapter!!.itemCount - 1) {
            return
        }
        showLoadingView("")
        // Rotation runs off the main thread while the loading view is shown.
        ThreadUtils.ncnkH0LikjBFEgQLqCBY().execute {
            rotateCurrentBean(this@PicEditMutipleNewActivity, i)
        }
    }

    fun showEditDialog(bean: PicEditCropBean) {
        DocumentHelpUtil.loadPreviewBitmap(
            this,
            bean,
            object : BitmapCallback {
                override fun onResult(bitmap: Bitmap) {
                    setDataChanged(true)
                    mBinding.hasSplashDisplay.setImageBitmap(bitmap)
                }

                override fun onCancel() {
                    runPostLoad()
                }
            },
            false,
            functionId
        )
    }

    fun loadPages() {
        // With no beans the adapter is left unset, and only the loading view is cleared.
        if (cropBeans.isEmpty()) {
            hideLoadingView()
            return
        }
        picAdapter!!.setList(cropBeans)
        // An index of -1 means no start page was passed, so the pager stays on its first page.
        if (mIndex != -1) {
            mBinding.viewPager.setCurrentItem(mIndex, false)
        }
        mBinding.editContainer.visibility = View.VISIBLE
        updatePageIndicator()
        // When extra paths are pending, the loading view stays up. Their load is posted so it runs
        // after the pager has taken the new list.
        if (addPaths != null && addPaths!!.isNotEmpty()) {
            mBinding.viewPager.post { loadAddPaths(this) }
        } else {
            hideLoadingView()
        }
    }

    fun bindListeners() {
        mBinding.apply {
            actionButton.setOnClickListener { view -> performClickOn(this, view) }
            touchTarget.setOnTouchListener(
                PicEditMutipleNewActivityTouchListener(
                    this,
                    this@PicEditMutipleNewActivity
                )
            )
        }
    }

    companion object {
        @JvmField
        var actionJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var secondJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var guardedActionAnnotation: Annotation? = null
    }

}
