/*
 * Shows the passed-in photos in a pager so the user can adjust them before counting. onCreate
 * registers the button clicks, attaches the adapter, then starts loading. Loading compresses and
 * decodes every path on an IO thread and hands the whole list to the adapter at once. Rotation and
 * auto-crop act on the current page only. The chosen material is shared through
 * SmartCountFragment.selectedMaterial and saved with AppConfig, and "next" sends only the first
 * image's crop file to the result screen.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityCountCropBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.implement_module_scanner.widget.dialog.SelectCountObjXpopup
import com.elvivan.module.bean.Material
import base.BaseActivity
import config.AppConfig
import helper.BitmapUtil
import helper.PopupHelper
import utils.imageCompress
import app.resource.RouteNavigator
import json.JsonUtils
import aspect.SingleClick
import lifecycle.bindLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 计数裁切
 */

@Route(path = "/scanner/activity/CountCropActivity")
@AndroidEntryPoint
class CountCropActivity : BaseActivity<ActivityCountCropBinding>() {

    /**
     * 需要编辑的照片
     */
    @JvmField
    @Autowired(name = "imagePaths")
    var mImagePaths: ArrayList<String>? = null

    /**
     * Built on first use; a selection updates the shared material, persists it as JSON and
     * refreshes the title.
     */
    private val selectPopup by lazy {
        SelectCountObjXpopup(this, this).apply {
            this.setListener(object : SelectCountObjXpopup.OnMaterialSelectListener {
                override fun onMaterialSelected(material: Material?) {
                    SmartCountFragment.selectedMaterial = material
                    val json = JsonUtils.toJson(material)
                    AppConfig.saveSelected(json)
                    updateTitle()
                }
            })
        }
    }

    /**
     * Size passed to imageCompress for every image.
     */
    private val imageWidth = 1920
    private val imageHeight = 2400

    private val adapter by lazy {
        PicEditViewPagerAdapter()
    }

    /**
     * A null material sets the title text to null.
     */
    private fun updateTitle() {
        mBinding.title.text = SmartCountFragment.selectedMaterial?.name
    }

    private fun initView() {
        mBinding.viewPager.adapter = adapter
        updateTitle()
    }

    /**
     * mImagePaths!! throws if the activity was opened without the extra.
     */
    private fun loadCropData() {
        showLoadingView("")
        Observable.fromIterable(mImagePaths!!)
            .subscribeOn(Schedulers.io())
            .map {
                val path = imageCompress(this@CountCropActivity, it, imageWidth, imageHeight)
                // The decoded bitmap's real size, not the requested 1920x2400, defines the initial
                // crop.
                val bitmap = BitmapUtil.getRealBitmap(this@CountCropActivity, path)!!

                val w = bitmap.width
                val h = bitmap.height

                // Corners run clockwise from top-left and cover the whole image; a 1080x1350
                // bitmap gives (0,0), (1080,0), (1080,1350), (0,1350).
                val cropPoints =
                    arrayOf(Point(0, 0), Point(w, 0), Point(w, h), Point(0, h))
                PicEditCropBean().apply {
                    this.cropPoints = cropPoints
                    sourcePath = path
                    sourceBitmap = bitmap
                }
            }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                // toList waits for every image, so the adapter receives one list in the input
                // order, on the main thread.
                hideLoadingView()
                adapter.setList(it)
            }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cons_name -> {    //选择物品
                PopupHelper.show(this, selectPopup)
            }

            R.id.takephoto -> {
                finish()
            }
            //向右旋转90°
            R.id.turn_right -> {
                adapter.rotateItem(90, mBinding.viewPager.currentItem)
            }
            //向左旋转90°
            R.id.turn_left -> {
                adapter.rotateItem(-90, mBinding.viewPager.currentItem)
                LogUtils.d("什么状况呀这是", adapter.data, "====", JsonUtils.toJson(adapter.data))
            }
            //智能裁切
            R.id.auto -> {
                // The button's selected state is flipped first, and the adapter then receives that
                // new state for the current page.
                mBinding.auto.isSelected = !mBinding.auto.isSelected
                adapter.toggleCropPoints(mBinding.auto.isSelected, mBinding.viewPager.currentItem)
            }
            //下一步
            R.id.next_step -> {
                // Assumes loading has finished; an empty list makes data[0] throw.
                val data = adapter.data
                // The flag is set before the crop path is requested from the item.
                data[0].isCropChange = true
                val params = bundleOf("imagePath" to data[0].getCropFilePath(this))
                RouteNavigator.navigate(
                    this, "/scanner/activity/CountResultActivity", params, false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(mBinding) {
            addOnClickListener(consName, takephoto, turnLeft, turnRight, auto, nextStep)
        }
        // The adapter must be attached before loadCropData delivers its list.
        initView()
        loadCropData()
    }


}
