/*
 * Shows the details of an IdentBean handed in through the router as mBean, and sends the user on
 * to the identification result screen with a chosen photo. onCreate fills the views from the bean,
 * with the description and size fields parsed out of its routeParamId JSON. Both the gallery path
 * and the camera path end in openIdentResult, which forwards the bean and the image path. When
 * mBean is null, everything in onCreate is skipped, the click listeners included.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_identification.R
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_identification.databinding.ActivityIdentDetailBinding
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.DetailColorAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import json.JsonUtils
import helper.StatusBarHelper
import app.util.PictureSelectorUtil
import app.resource.RouteNavigator
import me.charity.core.base.activity.BaseBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import aop.Permission
import aop.SingleClick
import imageloader.ImageLoader
import toast.ToastUtil
import event.MessageEvent
import utils.FileUtils

@AndroidEntryPoint
@Route(path = "/scanner/IdentDetailActivity")
class IdentDetailActivity : BaseBindingActivity<ActivityIdentDetailBinding>() {


    /**
     * Filled from the "bean" intent extra by the router's autowired injector; stays null if no
     * such extra is present.
     */
    @Autowired(name = "bean")
    @JvmField
    var mBean: IdentBean? = null

    private val adapter by lazy { DetailColorAdapter() }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * An event with code "704" opens the camera the same way the camera button does; other codes
     * are ignored.
     */
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        when(messageEvent.code){
            "704" -> addPhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBean?.let {
            with(mBinding){
                setOnClickListeners(btnFromImage,btnFromCamera)
                // The bean's name must be non-null here, otherwise the !! throws.
                setTitleName(it.name!!)
                ImageLoader.with(ivMaterial).load(it.materialUrl).into(ivMaterial)
                tvDescription.text = JsonUtils.parseMap(it.routeParamId)["description"]
                // Commas in the width value become asterisks, so a value of "295,413" shows as
                // "295*413px".
                tvSize.text = "${JsonUtils.parseMap(it.routeParamId)["wide"]?.replace(",", "*")}px"
                // Same idea with "x" as separator and an mm suffix, so "25,35" shows as "25x35mm".
                tvHighSize.text = "${JsonUtils.parseMap(it.routeParamId)["high"]?.replace(",", "x")}mm"
                tvFileMaxSize.text = JsonUtils.parseMap(it.routeParamId)["file_max_size"]

                recyclerView.adapter = adapter
                LogUtils.d("当前没有数据吗", it.bg_color?.size, "=====")
                // The bean's background colour list feeds the recycler view through the lazily
                // created adapter.
                adapter.setList(it.bg_color)
            }
        }
    }

    /**
     * The gallery button goes through selectImage, which needs storage permissions, and the camera
     * button goes through addPhoto, which needs camera permission.
     */
    @SingleClick
    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_from_image -> {
                selectImage()
            }
            R.id.btn_from_camera -> {
                addPhoto()
            }
        }
    }

    /**
     * 从相册选择图片
     */
    @Permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun selectImage() {
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelectorUtil.openGallery(this, object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first selected item is used; if no file exists at its real path,
                    // the user gets a toast and nothing opens.
                    if(!FileUtils.exists(result[0].realPath)){
                        ToastUtil.showToast("路径异常，请稍后再试~")
                        return
                    }

                    val path = result[0].realPath

                    openIdentResult(path)
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Common end of both flows: it navigates to the result screen with the same bean and puts the
     * local image path under "result".
     */
    private fun openIdentResult(path: String) {
        RouteNavigator.navigate(
            this,
            "/ident/IdentResultActivity",
            bundleOf(
                "bean" to mBean,
                "result" to path
            )
        )
    }

    /**
     * 拍照
     */
    @Permission(Manifest.permission.CAMERA)
    private fun addPhoto() {
        // The camera screen is opened for a result; its callback wraps the returned code and
        // intent in an ActivityResult so that handleActivityResult can check them.
        RouteNavigator.navigateForResult(
            this,
            "/camera/NormalCameraActivity",
            bundleOf("bean" to mBean, "from" to "identPhoto"),
            mStartActivityLauncher
        ) { resultCode, data -> handleActivityResult(ActivityResult(resultCode, data)) }
    }

    fun handleActivityResult(result: ActivityResult?) {
        // Nothing happens unless the camera returned RESULT_OK with an intent that carries a
        // non-empty "data" path list.
        if(result == null || result.resultCode != Activity.RESULT_OK) return
        val intent = result.data ?: return
        val filterPath = intent.getStringArrayListExtra("data")
        val isFront = intent.getBooleanExtra("isFront", false)
        if (filterPath.isNullOrEmpty()) return
        // Only the first path is used; when the camera reports isFront, the image goes through
        // StatusBarHelper.mirror first, and the mirrored path is sent on.
        openIdentResult(if (isFront) StatusBarHelper.mirror(filterPath[0]) else filterPath[0])
    }

}
