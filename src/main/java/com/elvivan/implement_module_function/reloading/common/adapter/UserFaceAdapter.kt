/*
 * A list adapter shows face images and keeps one of them checked, with selectedPosition holding
 * the checked item's index. Item 0 is a fixed entry whose image is passed to ImageLoader as is;
 * later items hold File copies made by FileStorage. Selection changes send SELECT_PAYLOAD or
 * DESELECT_PAYLOAD so that only the indicator is redrawn.
 */
package com.elvivan.implement_module_function.reloading.common.adapter

import javax.inject.Inject
import aop.SingleClick
import com.dylanc.viewbinding.brvah.getBinding
import imageloader.ImageLoader
import app.util.FileStorage
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.ItemUserFaceBinding
import java.io.File

class UserFaceAdapter @Inject
constructor() : BaseQuickAdapter<UserFaceBean, BaseViewHolder>(R.layout.item_user_face) {

    // The index of the checked item, updated by full binds, inserts, selection and removal.
    var selectedPosition = 0
        private set

    companion object {
        const val SELECT_PAYLOAD = 113
        const val DESELECT_PAYLOAD = 114
    }

    override fun convert(holder: BaseViewHolder, item: UserFaceBean) {
        val binding = holder.getBinding(ItemUserFaceBinding::bind)
        if (holder.layoutPosition != 0) {
            // Items after position 0 are cast to File, since insertFace stores copied files there.
            ImageLoader.load(binding.faceImage, item.faceImage as File)
        } else {
            ImageLoader.load(binding.faceImage, item.faceImage)
        }
        binding.checkedIndicator.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        if (item.isChecked) {
            // A full rebind of a checked item resets the selection to where that item now sits.
            selectedPosition = holder.layoutPosition
        }
    }

    // Payload binds only toggle the indicator and skip reloading the image.
    override fun convert(holder: BaseViewHolder, item: UserFaceBean, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload == SELECT_PAYLOAD) {
                holder.getBinding(ItemUserFaceBinding::bind).checkedIndicator.visibility = View.VISIBLE
            } else if (payload == DESELECT_PAYLOAD) {
                holder.getBinding(ItemUserFaceBinding::bind).checkedIndicator.visibility = View.INVISIBLE
            }
        }
    }

    // Index 1 places the new face right after the fixed item at 0.
    fun addFirstFace(faceFile: File, autoSelect: Boolean) {
        insertFace(faceFile, 1, autoSelect)
    }

    fun addFace(faceFile: File) {
        addFirstFace(faceFile, true)
    }

    fun insertFace(faceFile: File, position: Int, autoSelect: Boolean) {
        if (!data.isEmpty()) {
            data[selectedPosition].isChecked = false
            notifyItemChanged(selectedPosition, DESELECT_PAYLOAD)
        }
        val userFaceBean = UserFaceBean()
        userFaceBean.faceImage = FileStorage.copyFaceToFaceDir(faceFile)
        userFaceBean.isChecked = autoSelect
        addData(position, userFaceBean)
        // The new item becomes selectedPosition even when autoSelect is false.
        selectedPosition = position
    }

    fun selectPosition(position: Int) {
        data[selectedPosition].isChecked = false
        notifyItemChanged(selectedPosition, DESELECT_PAYLOAD)
        data[position].isChecked = true
        notifyItemChanged(position, SELECT_PAYLOAD)
        selectedPosition = position
    }

    @SingleClick
    fun removeFaceData(position: Int) {
        if (position == 0) {
            //第一个不能删除
            return
        }
        val pictureBean = data[position]
        val faceFile = pictureBean.faceImage as File
        //清理文件缓存
        FileStorage.deleteFaceFile(faceFile)
        removeAt(position)
        // Removing an earlier item shifts the selection down: removing 2 with 4 selected leaves 3.
        if (position != selectedPosition) {
            if (position < selectedPosition) selectedPosition--
            return
        }
        // When the selected item is removed, selection moves to index 1 if any face is left;
        // otherwise it stays at 0, which is not marked checked.
        selectedPosition = if (data.size > 1) 1 else 0
        if (selectedPosition != 0) {
            data[selectedPosition].isChecked = true
            notifyItemChanged(selectedPosition, SELECT_PAYLOAD)
        }
    }

}
