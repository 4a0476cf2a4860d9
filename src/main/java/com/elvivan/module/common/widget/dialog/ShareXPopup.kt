/*
 * A bottom sheet that offers two share options and a close button. onCreate binds the layout,
 * applies the current theme and wires the clicks. Each option first dismisses the sheet and then
 * reports 1 or 2 to onShareItemClickListener. themeMode can be set at any time: before onCreate it
 * is only stored, and afterwards it restyles the views at once. The listener is dropped in
 * onDestroy.
 */
package com.elvivan.module.common.widget.dialog

import app.resource.getColor

import android.content.Context

import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupShareBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 功能：XPopup分享对话框
 */
class ShareXPopup(context: Context) : BottomPopupView(context) {

    /**
     * Only the values 1 (first option) and 2 (second option) are sent from this dialog.
     */
    interface ShareItemClickListener {
        fun onItemClick(item: Int)
    }

    var onShareItemClickListener: ShareItemClickListener? = null

    private var binding: XpopupShareBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_share
    }

    var themeMode = true
        set(value) {
            field = value
            updateTheme()
        }

    fun updateTheme() {
        // Before onCreate has bound the views this does nothing, and onCreate calls it again so
        // the stored themeMode still takes effect.
        val binding = binding ?: return

        binding.layoutContent.setBackgroundColor(getColor(if (themeMode) R.color.c_181818 else R.color.white))
        binding.tvTitle.setTextColor(getColor(if (themeMode) R.color.white else R.color.c_333333))

        binding.tvFirstOption.setTextColor(getColor(if (themeMode) R.color.c_a7a7a7 else R.color.c_666666))
        binding.tvSecondOption.setTextColor(getColor(if (themeMode) R.color.c_a7a7a7 else R.color.c_666666))

        // Selected state follows themeMode, so state-dependent resources on both options switch
        // along with the colours.
        binding.tvFirstOption.isSelected = themeMode
        binding.tvSecondOption.isSelected = themeMode
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before updateTheme runs, or the initial styling would be skipped.
        binding = XpopupShareBinding.bind(popupImplView)

        updateTheme()

        val binding = binding!!
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvFirstOption.setOnClickListener {
            dismiss()
            // The callback runs after dismiss has been started, so the listener sees the sheet
            // already closing.
            onShareItemClickListener?.onItemClick(1)
        }
        binding.tvSecondOption.setOnClickListener {
            dismiss()
            onShareItemClickListener?.onItemClick(2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the listener keeps a destroyed popup from holding on to the caller.
        onShareItemClickListener = null
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
