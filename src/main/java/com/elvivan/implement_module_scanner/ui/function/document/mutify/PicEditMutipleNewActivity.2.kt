package com.elvivan.implement_module_scanner.ui.function.document.mutify

import EjMu3Y3IFvBIYJjuqv9H.qeELPLejPCCjXclLCyQY_2
import ToastHelper.OrderLauncher
import ToastHelper.ToastUtil
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.HklIiuMM3MQQiuv3cge3_2
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.module.common.bean.RealmFileBean
import com.luck.picture.lib.photoview.PhotoView
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import order.OrderTypeMapper
import purchase.PurchaseManager
import router.FragmentRouter

@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
@AndroidEntryPoint
class PicEditMutipleNewActivity :
    BasePullActivityMvvm<ActivityMutipleEditBinding>() {
    private var isEdited = false

    private var adapter: PicEditMutipleNewAdapter? = null

    private var valueAnimator: ValueAnimator? = null

    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = ""

    @JvmField
    @Autowired(name = "imagePaths")
    var mImagePaths: ArrayList<String>? = arrayListOf()

    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = arrayListOf()

    private var applyToAll = false

    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    private val title = ""

    private val cropBeans = arrayListOf<PicEditCropBean>()
    private var cropFilterMode = 0
    private var functionResIds = arrayListOf<Int>()
    private var disabledTabs = arrayListOf<Int>()

    private var delayedRunnable = Runnable { updatePageState() }

    private var couponDismissRunnable = Runnable { mBinding.viewCoupon.startExitAnimation() }

    private fun updateRecognizeText(cropBean: PicEditCropBean, realm: Realm) {
        val realmFileBean = realm.where(RealmFileBean::class.java).equalTo("id", cropBean.id).findFirst()
        // The !! throws if no RealmFileBean has this id. Realm also requires this change to run
        // inside a write transaction held by the caller.
        realmFileBean!!.newRecognizeText = ""
    }

    private fun onPathPicked(resultCode: Int, data: Intent?) {
        // A cancelled pick, or a result without a "path" extra, leaves the current image
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            val path = data.getStringExtra("path")
            if (path != null) {
                replaceImagePath(path)
            }
        }
    }

    private fun showAutoCropProgress(current: Int) {
        // The total is read from mImagePaths, and the !! throws if it is null. For example, the
        // third of 5 images shows (3/5).
        showLoadingView("正在自动切边(${current}/${mImagePaths!!.size})", false)
    }

    private fun showProcessProgress(current: Int) {
        // The total here comes from mSourceDatas, not mImagePaths, so the two progress texts can
        // show different counts.
        showLoadingView("正在处理图像($current/${mSourceDatas!!.size})", false)
    }

    private fun navigateToMain(functionType: Int) {
        // Word, PDF and Excel scans go back to the plain document tab
        FragmentRouter.navigate(
            this,
            "/scanner/activity/MainActivity",
            bundleOf(
                "type" to (if (functionType == CameraExActivity.FUNCTION_SCAN_WORD ||
                    functionType == CameraExActivity.FUNCTION_SCAN_PDF ||
                    functionType == CameraExActivity.FUNCTION_SCAN_EXCEL
                ) CameraExActivity.FUNCTION_SCAN_DOCUMENT else functionType),
                "currentId" to currentId
            ),
            true
        )
    }

    // Leaves the zoomed preview once it is scaled back to about its original size
    private fun onPhotoScaleChanged(scaleFactor: Float, focusX: Float, focusY: Float) {
        // Values up to 1.1 count as unzoomed, so a pinch that ends slightly above 1.0 still leaves
        // the preview.
        if (mBinding.photoView.scale <= 1.1) {
            mBinding.viewPager.visibility = View.VISIBLE
            mBinding.photoView.visibility = View.INVISIBLE
            val pageImage = adapter!!.getViewByPosition(mBinding.viewPager.currentItem, R.id.image) as PhotoView?
            if (pageImage != null) {
                // The pager page is reset to 1.0 so it does not reappear zoomed behind the
                // restored controls.
                pageImage.scale = 1.0f
            }
            mBinding.titleBar.visibility = View.VISIBLE
            mBinding.bottomBar.visibility = View.VISIBLE
            mBinding.toNewAdd.visibility = View.VISIBLE
            mBinding.outputBar.visibility = View.VISIBLE
            mBinding.guideView.visibility = View.VISIBLE
            mBinding.tabBar.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> finish()

            R.id.left_btn -> {
                // This keeps the index at 0 or above on the first page.
                val index = mBinding.viewPager.currentItem - 1
                mBinding.viewPager.currentItem = if (index >= 0) index else 0
            }

            R.id.right_btn -> {
                var index = mBinding.viewPager.currentItem + 1
                // This clamps the index to the last adapter position on the last page.
                if (index > adapter!!.data.size - 1) {
                    index = adapter!!.data.size - 1
                }
                mBinding.viewPager.currentItem = index
            }

            R.id.view_cover -> ToastUtil.show("高清图生成中，请稍后再操作")

            R.id.to_new_add -> addPages()

            R.id.output_pdf -> {
                OrderLauncher.startOrder(
                    this, 9022L, bundleOf(
                        "functionPage" to title,
                        "function" to "转PDF",
                        "orderFrom" to OrderTypeMapper.orderFrom(functionId)
                    ),
                    {
                        // This save runs only from the order callback, not right after startOrder
                        // returns.
                        saveFolder(
                            qeELPLejPCCjXclLCyQY_2.YuL999FHl3kJPvBnY3FM(
                                qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeans, 1)
                            ),
                            CameraExActivity.FUNCTION_SCAN_PDF
                        )
                    }
                )
            }

            R.id.output_word -> exportPages(title, "转Word", OrderTypeMapper.orderFrom(functionId))

            R.id.to_hanzi -> {
                // Saving runs only inside the purchase callback, so nothing is stored if
                // ensurePurchased does not call it.
                PurchaseManager.ensurePurchased(this) {
                    saveFolder(
                        qeELPLejPCCjXclLCyQY_2.YuL999FHl3kJPvBnY3FM(
                            qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeans, 1)
                        ),
                        functionId
                    )
                }
            }

            R.id.next_step -> {
                // An empty or null currentId means a new document, which is created through
                // saveFolder or an export. A non-empty id saves the pages into that document
                // through saveCroppedPictures.
                when (functionId) {
                    CameraExActivity.FUNCTION_SCAN_PDF -> {
                        // The PDF order flow only runs for a new document. Pages added to an
                        // existing one are saved as a plain document scan.
                        if (currentId.isNullOrEmpty()) {
                            OrderLauncher.startOrder(
                                this, 9022L, bundleOf(
                                    "functionPage" to title,
                                    "function" to "转PDF",
                                    "orderFrom" to OrderTypeMapper.orderFrom(functionId)
                                ),
                                {
                                    saveFolder(
                                        qeELPLejPCCjXclLCyQY_2.YuL999FHl3kJPvBnY3FM(
                                            qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeans, 1)
                                        ),
                                        CameraExActivity.FUNCTION_SCAN_PDF
                                    )
                                }
                            )
                        } else {
                            saveCroppedPictures(
                                qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeans, 1),
                                CameraExActivity.FUNCTION_SCAN_DOCUMENT
                            )
                        }
                    }

                    // Excel always saves the pages, whether or not currentId is set.
                    CameraExActivity.FUNCTION_SCAN_EXCEL -> {
                        saveCroppedPictures(
                            qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeans, 1),
                            CameraExActivity.FUNCTION_SCAN_EXCEL
                        )
                    }

                    CameraExActivity.FUNCTION_SCAN_WORD -> {
                        if (currentId.isNullOrEmpty()) {
                            exportPages(title, "转Word", OrderTypeMapper.orderFrom(functionId))
                        } else {
                            saveCroppedPictures(
                                qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeans, 1),
                                CameraExActivity.FUNCTION_SCAN_DOCUMENT
                            )
                        }
                    }

                    else -> {
                        if (currentId.isNullOrEmpty()) {
                            saveFolder(
                                qeELPLejPCCjXclLCyQY_2.YuL999FHl3kJPvBnY3FM(
                                    qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeans, 1)
                                ),
                                functionId
                            )
                        } else {
                            saveCroppedPictures(
                                qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeans, 1),
                                functionId
                            )
                        }
                    }
                }
            }
        }
    }

    fun removeCropAt(index: Int) {
        // Both lists are removed at the same index so that paths and crop beans stay aligned by
        // position. removeAt throws if the index is out of range, and a null path list is skipped.
        mImagePaths?.removeAt(index)
        cropBeans.removeAt(index)
        syncCropBeans()
        // The adapter gets the new list before the pager position changes, so setCurrentItem works
        // on the reduced page count.
        adapter!!.setList(cropBeans)
        var targetIndex = index
        // Worked example: with 5 pages, removing index 4 leaves 4 pages, so the target is clamped
        // to 3 and then moved back to 2. Removing index 0 of 5 keeps 0.
        if (index > cropBeans.size - 1) {
            targetIndex = cropBeans.size - 1
        }
        // When the target lands on the last page and at least two remain, the pager shows the page
        // before it. With a single page left the target stays 0.
        if (targetIndex == cropBeans.size - 1 && cropBeans.size >= 2) {
            targetIndex = cropBeans.size - 2
        }
        mBinding.viewPager.setCurrentItem(targetIndex, false)
        finishWithResult()
    }

    private fun dismissGuide(guide: HklIiuMM3MQQiuv3cge3_2) {
        guide.CIHnBJFYljkeJ3Vk3Paq()
    }
}
