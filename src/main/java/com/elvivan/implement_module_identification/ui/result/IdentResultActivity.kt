package com.elvivan.implement_module_identification.ui.result

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.ImageSaver
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_identification.R
import com.elvivan.implement_module_identification.bean.BgColor
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_identification.databinding.ActivityIdentResultBinding
import com.elvivan.implement_module_identification.ui.result.pop.HaveSaveXpop
import com.lxj.xpopup.XPopup
import identresult.IdentResultPresenter
import imageloader.ImageLoader
import mvp.BaseView
import toast.ToastUtils2

/**
 * ID-photo result: the chosen photo ("result", a local path) for a specification ("bean"), over a
 * background that the specification's colours (bg_color) switch; "保存到相册" saves what is shown.
 */
@Route(path = "/ident/IdentResultActivity")
class IdentResultActivity :
    Hilt_IdentResultActivity<ActivityIdentResultBinding, BaseView, IdentResultPresenter<BaseView>>(), BaseView {

    private var bean: IdentBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = intent.getSerializableExtra("bean") as? IdentBean
        setTitleName(bean?.name ?: "证件照")
        ImageLoader.with(this).load(intent.getStringExtra("result")).into(mBinding.ivPhoto)
        setOnClickListeners(mBinding.btnSave)
        bean?.bg_color?.forEachIndexed { index, color -> addColor(color, index == 0) }
    }

    private fun addColor(color: BgColor, selected: Boolean) {
        val size = (48 * resources.displayMetrics.density).toInt()
        val item = ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 }
            scaleType = ImageView.ScaleType.CENTER_CROP
            contentDescription = color.name
            setOnClickListener { selectBackground(color) }
        }
        ImageLoader.with(this).load(color.coverImage).into(item)
        mBinding.llColors.addView(item)
        if (selected) {
            selectBackground(color)
        }
    }

    private fun selectBackground(color: BgColor) {
        ImageLoader.with(this).load(color.bg_image_s ?: color.multipleMaterialUrl ?: color.coverImage)
            .into(mBinding.ivBackground)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.btn_save) {
            save()
        }
    }

    private fun save() {
        val frame = mBinding.flPhoto
        if (frame.width == 0 || frame.height == 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        frame.draw(Canvas(bitmap))
        if (ImageSaver.saveToAlbum(this, bitmap)) {
            XPopup.Builder(this).asCustom(HaveSaveXpop(this)).show()
        } else {
            ToastUtils2.showToast("保存失败")
        }
    }
}
