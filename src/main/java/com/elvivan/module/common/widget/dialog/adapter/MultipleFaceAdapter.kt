/*
 * Binds a list of face slots, each with a preview image and an optional user face file, and keeps
 * at most one slot checked so that its add image is shown. Selection and face changes update the
 * data list first and then refresh single rows with integer payloads. Those payloads are applied
 * by the payload bind, while the full bind draws a row from its current state. Popups are opened
 * on the top activity, and the choice made in the first one is passed through the warning popup to
 * the warning callback when that popup is dismissed.
 */
package com.elvivan.module.common.widget.dialog.adapter

import aop.SingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.databinding.ItemMultipleFaceBinding
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import utils.FileUtils
import com.dylanc.viewbinding.brvah.getBinding
import java.io.File

class MultipleFaceAdapter : BaseQuickAdapter<MultipleChangeFaceBean, BaseViewHolder>(R.layout.item_multiple_face) {
    /**
     * Receives the flag chosen in the choice popup, called once the warning popup is dismissed.
     */
    private var warningCallback: ((Boolean) -> Unit)? = null
    /**
     * Called after a user face has been cleared and the default slot has been chosen again.
     */
    private var onRemoveCallback: (() -> Unit)? = null

    companion object {
        // Payloads for partial item refreshes
        const val PAYLOAD_SHOW_ADD = 103
        const val PAYLOAD_HIDE_ADD = 102
        const val PAYLOAD_USER_FACE = 104
    }

    fun setOnRemoveCallback(callback: (() -> Unit)? = null) {
        onRemoveCallback = callback
    }

    fun setOnWarningCallback(callback: ((Boolean) -> Unit)? = null) {
        warningCallback = callback
    }

    /**
     * Each payload in the list is applied in order, and values that match no constant are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload == PAYLOAD_HIDE_ADD) {
                holder.getBinding(ItemMultipleFaceBinding::bind).multipleFaceView.setAddImageVisible(false)
            } else if (payload == PAYLOAD_SHOW_ADD) {
                holder.getBinding(ItemMultipleFaceBinding::bind).multipleFaceView.setAddImageVisible(true)

            } else if (payload == PAYLOAD_USER_FACE) {
                holder.getBinding(ItemMultipleFaceBinding::bind).multipleFaceView.setUserFaceImage(item.faceImageFile)
            }
        }
    }

    /**
     * If the position is already the checked one, the hide payload and then the show payload both
     * hit that row, so it ends up showing the add image.
     */
    fun selectFaceAt(position: Int) {
        val indexOf = data.indexOfFirst { it.isChecked }
        if (indexOf != -1) {
            data[indexOf].isChecked = false
            notifyItemChanged(indexOf, PAYLOAD_HIDE_ADD)
        }
        data[position].isChecked = true
        notifyItemChanged(position, PAYLOAD_SHOW_ADD)
    }

    /**
     * The listener reads layoutPosition when clicked, not when bound, so the row's current
     * position is used.
     */
    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean) {
        val view = holder.getBinding(ItemMultipleFaceBinding::bind).multipleFaceView
        view.setPreviewFaceImage(item.image)
        view.setUserFaceImage(item.faceImageFile)
        view.setAddImageVisible(item.isChecked)

        view.setRemoveUserImageClickListener {
            removeUserFace(holder.layoutPosition)
        }
    }

    /**
     * The item stays in the list with its file cleared, then selection is fixed before the
     * callback runs.
     */
    private fun removeUserFace(position: Int) {
        data[position].faceImageFile = null
        notifyItemChanged(position, PAYLOAD_USER_FACE)
        selectDefaultFace()
        onRemoveCallback?.invoke()
    }

    fun removeMissingFaceImages() {
        // Indices stay valid during the loop because removeUserFace clears a file but never
        // removes an item.
        for (i in 0 until data.size) {
            val item = data[i]
            if (item.faceImageFile != null && !FileUtils.isFileExists(item.faceImageFile)) {
                // 图片被删除了，清除数据源
                removeUserFace(i)
            }
        }
    }

    /**
     * With none checked, the first slot without a file is chosen, so [file, null, null] checks
     * index 1. If every slot has a file, nothing is checked.
     */
    fun selectDefaultFace() {
        val checkedIndex = data.indexOfFirst { it.isChecked }
        if (checkedIndex == -1) {
            val notChecked = data.indexOfFirst { it.faceImageFile == null }
            if (notChecked != -1) {
                data[notChecked].isChecked = true
                notifyItemChanged(notChecked, PAYLOAD_SHOW_ADD)
            }
        } else {
            data[checkedIndex].isChecked = true
            notifyItemChanged(checkedIndex, PAYLOAD_SHOW_ADD)
        }
    }

    @SingleClick
    fun showChoiceFaceXPopup() {
        XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(ChoiceFaceXPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).apply {
                setOnMenuClickListener {
                    showWarningXPopup(it)
                }
            })
            .iiI1liIIlIl1111()
    }

    /**
     * With [A checked and empty, B empty], A takes the file and is unchecked, then
     * selectDefaultFace checks B.
     */
    fun replaceCheckedFaceImage(faceFile: File) {
        val checkedIndex = data.indexOfFirst { it.isChecked }

        if (checkedIndex != -1) {
            data[checkedIndex].faceImageFile = faceFile
            data[checkedIndex].isChecked = false
            notifyItemChanged(checkedIndex, PAYLOAD_USER_FACE)
            notifyItemChanged(checkedIndex, PAYLOAD_HIDE_ADD)
        }
        selectDefaultFace()
    }

    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    warningCallback?.invoke(isStartCamera)
                }
            })
            .asCustom(ChangeFaceWarningXPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity()))
            .iiI1liIIlIl1111()
    }
}
