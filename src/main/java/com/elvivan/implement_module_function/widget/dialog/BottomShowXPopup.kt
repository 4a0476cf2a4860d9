/*
 * A bottom-sheet popup where the user first picks an output format (picture, long picture, PDF or
 * Word) and then an action (WeChat share, save, or more share). The chosen format is held in
 * selectedType, written by selectTab when popClick sees a format view, and read by onWxShare,
 * onImageShare and onMoreShare, which call the listener method for that action and format. Views
 * are reached only through binding, which is created in the setup override, so view updates made
 * before that have no effect.
 */
package com.elvivan.implement_module_function.widget.dialog

import aop.LoginRequired
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.implement_module_function.databinding.XpopupBottomShowBinding
import com.elvivan.module.common.widget.ImgTextView
import com.lxj.xpopup.core.BottomPopupView
import config.SpConfig
import ext.getResString as getStringRes
import ext.setVisible as setViewVisible

class BottomShowXPopup(
    context: Context,
) : BottomPopupView(context) {

    /**
     * Twelve callbacks, one for each action and format pair, plus onImgTextSelected for the
     * watermark row.
     */
    interface ShareActionListener {
        fun onSaveImageAsPic()
        fun onSaveImageAsLongPic()
        fun onSaveImageAsPdf()
        fun onSaveImageAsWord()
        fun onShareWxPic()
        fun onShareWxLongPic()
        fun onShareWxPdf()
        fun onShareWxWord()
        fun onMoreSharePic()
        fun onMoreSharePicLong()
        fun onMoreSharePdf()
        fun onMoreShareWord()
        fun onImgTextSelected(imgText:ImgTextView)
    }


    /**
     * Every dispatch uses a safe call, so clicks made before setListener do nothing.
     */
    private var listener: ShareActionListener? = null
    /**
     * Stays null until the setup override binds popupImplView.
     */
    private var binding: XpopupBottomShowBinding? = null
    /**
     * Shared by selectTab and the three dispatch methods; the default 0 preselects the picture
     * format.
     */
    private var selectedType = 0 // 0: pic, 1: piclong, 2: pdf, 3: word
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_bottom_show
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    fun setListener(listener: ShareActionListener) {
        this.listener = listener
    }


    // Binds the layout and wires up the click handlers
    override fun iiIi1lllIIi() {
        super.iiIi1lllIIi()
        // Must run before updateAdVisibility and selectTab below, since both reach views through
        // binding.
        binding = XpopupBottomShowBinding.bind(popupImplView)
        binding?.run {
            // The label text is built from the app-name string resource.
            imgtextView.text= "包含${this@BottomShowXPopup.getStringRes(com.elvivan.module.res.R.string.build_app_name)}水印"
            imgShareClose.setOnClickListener { i1lliIll1lI11I() }
            updateAdVisibility()
            constraintNoMember.setOnClickListener {
                listener?.onImgTextSelected(imgTextRight)
            }

            // Default selection
            selectTab(selectedType)

            // All seven views go to popClick, which tells them apart by view id.
            viewPic.setOnClickListener { popClick(it) }
            viewPicLong.setOnClickListener { popClick(it) }
            viewPdf.setOnClickListener { popClick(it) }
            viewWord.setOnClickListener { popClick(it) }
            viewWx.setOnClickListener { popClick(it) }
            viewImage.setOnClickListener { popClick(it) }
            viewMoreShare.setOnClickListener { popClick(it) }

        }
    }

    /**
     * Helper function to handle tab selection logic
     * @param type The selected tab index (0: pic, 1: piclong, 2: pdf, 3: word)
     */
    private fun selectTab(type: Int) {
        // Types 2 and 3 show imgTxtLocal and hide imgTxtImg; types 0 and 1 do the reverse. For
        // example, type 1 highlights only viewPicLong and shows imgTxtImg. A value outside 0..3
        // leaves no tab highlighted.
        selectedType = type
        binding?.run {
            viewPic.isSelected = type == 0
            viewPicLong.isSelected = type == 1
            viewPdf.isSelected = type == 2
            viewWord.isSelected = type == 3
            imgTxtLocal.setViewVisible(type >= 2 )
            imgTxtImg.setViewVisible(type < 2)
        }
    }

    // Method to trigger WeChat share based on selected tab
    fun onWxShare() {
        // Based on the selected tab, perform the corresponding action
        when (selectedType) {
            // A selectedType outside 0..3 matches no branch, so no callback runs.
            0 -> {
                listener?.onShareWxPic()
            }
            1 -> {
                listener?.onShareWxLongPic()
            }
            2 -> {
                listener?.onShareWxPdf()
            }
            3 -> {
                listener?.onShareWxWord()
            }
        }
    }

    // Method to trigger image save/share based on selected tab
    fun onImageShare() {
        // Based on the selected tab, perform the corresponding action
        when (selectedType) {
            0 -> {
                listener?.onSaveImageAsPic()
            }
            1 -> {
                listener?.onSaveImageAsLongPic()
            }
            2 -> {
                listener?.onSaveImageAsPdf()
            }
            3 -> {
                listener?.onSaveImageAsWord()
            }
        }
    }

    @LoginRequired
    private fun popClick(view: View) {
        // Format views only change selectedType, and the three action views read it. So the format
        // picked last decides the callback: tapping view_pdf and then view_wx calls onShareWxPdf.
        when (view.id) {
            R.id.view_pic -> selectTab(0)
            R.id.view_pic_long -> selectTab(1)
            R.id.view_pdf -> selectTab(2)
            R.id.view_word -> selectTab(3)
            R.id.view_wx -> onWxShare()
            R.id.view_image -> onImageShare()
            R.id.view_more_share -> onMoreShare()
        }
    }
    // Method to trigger other share actions based on selected tab
    fun onMoreShare() {
        // Based on the selected tab, perform the corresponding action
        when (selectedType) {
            0 -> {
                listener?.onMoreSharePic()
            }
            1 -> {
                listener?.onMoreSharePicLong()
            }
            2 -> {
                listener?.onMoreSharePdf()
            }
            3 -> {
                listener?.onMoreShareWord()
            }
        }
    }
    /**
     * Reads the SpConfig flags on each call; while binding is null, no view changes.
     */
    fun updateAdVisibility() {
        SpConfig.isAdFree()

        // Hides the constraintNoMember row, which carries the onImgTextSelected click.
        if (SpConfig.isAdHidden()) {
            binding?.constraintNoMember?.let { it.setViewVisible(false) }
        }

        // Only relabels imgTextRight; the row stays shown unless the hidden flag above also holds.
        if (SpConfig.isAdFree()) {
            binding?.run{
                imgTextRight.text = "看广告移除"
            }
        }
    }
}
