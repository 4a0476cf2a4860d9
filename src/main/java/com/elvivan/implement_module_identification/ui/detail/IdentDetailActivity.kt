package com.elvivan.implement_module_identification.ui.detail

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.resource.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_identification.R
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_identification.databinding.ActivityIdentDetailBinding
import image.ImageLoader
import launcher.ActivityLauncher
import me.charity.core.base.activity.BaseBindingActivity
import router.PageNavigator
import toast.ToastUtils2
import util.JsonParser
import java.io.File

/**
 * Detail of an ID-photo specification ("bean", an IdentBean): its sample, pixel and print size and
 * file limit (read from the routeParamId map). The photo comes from the album or the camera and goes
 * on to the result screen (/ident/IdentResultActivity) with the bean and its path under "result".
 */
@Route(path = "/ident/IdentDetailActivity")
class IdentDetailActivity : BaseBindingActivity<ActivityIdentDetailBinding>() {

    private var bean: IdentBean? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToCache(it) }?.let { openIdentResult(it) }
    }

    private val cameraLauncher = ActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = intent.getSerializableExtra("bean") as? IdentBean
        val current = bean ?: return
        setTitleName(current.name ?: "")
        setOnClickListeners(mBinding.btnFromImage, mBinding.btnFromCamera)
        ImageLoader.with(this).load(current.materialUrl).into(mBinding.ivMaterial)
        val params = JsonParser.parseMap(current.routeParamId)
        // "295,413" is shown as "295*413px", "35,49" as "35x49mm".
        mBinding.tvSize.text = "像素尺寸：${params["wide"]?.replace(",", "*") ?: ""}px"
        mBinding.tvHighSize.text = "冲印尺寸：${params["high"]?.replace(",", "x") ?: ""}mm"
        mBinding.tvFileMaxSize.text = "文件大小：${params["file_max_size"] ?: ""}"
        mBinding.tvDescription.text = params["description"] ?: current.content ?: ""
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_from_image -> pickImage.launch("image/*")
            // The camera hands the shot back as the "data" path list; its first path goes on.
            R.id.btn_from_camera -> PageNavigator.navigateForResult(
                this, "/camera/NormalCameraActivity", bundleOf("bean" to bean, "from" to "identPhoto"), cameraLauncher
            ) { resultCode, data ->
                val paths = data?.getStringArrayListExtra("data")
                if (resultCode == Activity.RESULT_OK && !paths.isNullOrEmpty()) openIdentResult(paths[0])
            }
        }
    }

    private fun copyToCache(uri: Uri): String? {
        return try {
            val file = File(cacheDir, "ident_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            ToastUtils2.showToast("路径异常，请稍后再试~")
            null
        }
    }

    private fun openIdentResult(path: String) {
        RouteNavigator.navigate(this, "/ident/IdentResultActivity", bundleOf("bean" to bean, "result" to path))
    }
}
