/*
 * Ties intent extras, a TryOnPresenter and the views together. onCreate checks the extras and
 * starts the upload. A category tap swaps a ClothesListFragment into fl_clothes, and that
 * fragment's "clothes" events reach messageEventBusMain, which hands the piece to the presenter.
 * The presenter reports back through getContext, getImageView, showResult and showMessage.
 */
package com.elvivan.implement_module_identification.ui.result

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.util.AppSettings
import app.util.ImageSaver
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_identification.R
import com.elvivan.implement_module_identification.bean.BgColor
import com.elvivan.implement_module_identification.bean.ClothesBean
import com.elvivan.implement_module_identification.bean.ClothesCategoryBean
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_identification.databinding.ActivityIdentResultBinding
import com.elvivan.implement_module_identification.ui.result.fragment.ClothesListFragment
import com.elvivan.implement_module_identification.ui.result.pop.ColorXpop
import com.elvivan.implement_module_identification.ui.result.pop.HaveSaveXpop
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.ClothesCategoryAdapter
import com.lxj.xpopup.XPopup
import event.MessageEvent
import ident.tryon.TryOnContract
import ident.tryon.TryOnPresenter
import com.google.gson.reflect.TypeToken
import toast.ToastUtils2
import json.JsonUtils
import java.io.File

/**
 * ID-photo result: the chosen photo ("result", a local path) for a template ("bean"), composed by
 * TryOnPresenter at the template's pixel size over its first background. The colour popup changes
 * the background, the clothing categories (AppSettings' stored list) try clothes on, and saving puts
 * the composed photo in the album.
 */
@Route(path = "/ident/IdentResultActivity")
class IdentResultActivity :
    Hilt_IdentResultActivity<ActivityIdentResultBinding, TryOnContract.View, TryOnPresenter>(), TryOnContract.View {

    /**
     * Kept as a property so that showColors can pass it to the colour popup after onCreate. It is
     * null until onCreate reads the extra.
     */
    private var bean: IdentBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = intent.getSerializableExtra("bean") as? IdentBean
        val path = intent.getStringExtra("result")
        setTitleName(bean?.name ?: "证件照")
        setOnClickListeners(mBinding.btnColor, mBinding.btnSave)
        // If either extra is missing, the screen finishes before the presenter is touched, so no
        // upload starts.
        if (bean == null || path == null) {
            finish()
            return
        }
        presenter.identBean = bean
        showClothesCategories()
        // bean is a mutable property, so Kotlin cannot smart-cast it, and !! is needed even after
        // the null check.
        presenter.uploadPhoto(File(path), 1, bean!!.x, bean!!.y)
    }

    private fun showClothesCategories() {
        val categories: List<ClothesCategoryBean> = try {
            JsonUtils.fromJson(AppSettings.mClothesCategoryJson, object : TypeToken<List<ClothesCategoryBean>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        // With no stored categories, neither the category adapter nor any clothes fragment is set,
        // so fl_clothes stays empty.
        if (categories.isEmpty()) return
        mBinding.rvCategory.adapter = ClothesCategoryAdapter().apply {
            setList(categories)
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                showClothes(getItem(position))
            }
        }
        // The first category's clothes show at once; later taps replace them.
        showClothes(categories[0])
    }

    private fun showClothes(category: ClothesCategoryBean) {
        // Each call replaces whatever fl_clothes holds. commitAllowingStateLoss still runs after
        // state is saved, where commit would throw, but the change may be lost on restore.
        // ArrayList(...) copies the materials into the type newInstance takes.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_clothes, ClothesListFragment.newInstance(ArrayList(category.materials)))
            .commitAllowingStateLoss()
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // Other codes are ignored. data must be a ClothesBean, or the cast throws.
        if (messageEvent.code == "clothes") {
            presenter.applyClothes(messageEvent.data as ClothesBean)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_color -> showColors()
            R.id.btn_save -> save()
        }
    }

    private fun showColors() {
        val popup = ColorXpop(this, bean!!)
        // Close and share only dismiss the popup. Save dismisses it and then runs the same path as
        // the save button. A colour choice sends bg_image_s to the presenter and leaves the popup
        // open.
        popup.setListener(object : ColorXpop.Listener {
            override fun onClose() = popup.dismiss()
            override fun onWxShare() = popup.dismiss()
            override fun onSave() {
                popup.dismiss()
                save()
            }

            override fun onColorSelected(color: BgColor) = presenter.updateBackground(color.bg_image_s)
            override fun onDismiss() {}
        })
        XPopup.Builder(this).asCustom(popup).show()
    }

    /** A tried-on piece is kept; the composed photo goes to the album. */
    private fun save() {
        // saveComposite runs only while tempBitmap is set, and always before savedBitmap is read.
        if (presenter.tempBitmap != null) {
            presenter.saveComposite()
        }
        // With no savedBitmap the method returns silently, with no popup and no toast.
        val photo = presenter.savedBitmap ?: return
        if (ImageSaver.saveToAlbum(this, photo)) {
            val saved = HaveSaveXpop(this)
            saved.setListener(object : HaveSaveXpop.Listener {
                override fun onNo() = saved.dismiss()
                override fun onYes() {
                    saved.dismiss()
                    finish()
                }
            })
            XPopup.Builder(this).asCustom(saved).show()
        } else {
            ToastUtils2.showToast("保存失败")
        }
    }

    override fun getContext(): Context = this

    override fun getImageView(): ImageView = mBinding.ivPhoto

    override fun showResult(bitmap: Bitmap) {
        mBinding.ivPhoto.setImageBitmap(bitmap)
    }

    override fun showMessage(message: String) {
        // Loading is hidden before the toast, so any message also ends a loading state.
        hideLoading()
        ToastUtils2.showToast(message)
    }
}
