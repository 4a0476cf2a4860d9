/*
 * A bottom sheet of actions for one document made of images, showing a cover, an item count and a
 * title above six action rows. Each action row first dismisses the sheet and then calls the
 * matching ActionListener method, so the host acts only once the sheet is gone. setPathsAndTitle
 * may be called before or after the sheet is created, because onCreate refreshes the views again
 * once the binding exists.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupFileMoreActionBinding
import com.lxj.xpopup.core.BottomPopupView
import imageloader.loadUrl

class FileMoreXPopup(context: Context) : BottomPopupView(context) {
    interface ActionListener {
        fun onShare()
        fun onRename()
        fun onDelete()
        fun onExport()
        fun onSave()
        fun onMove()
    }

    /**
     * Stays null until onCreate binds it to popupImplView, so every view access goes through a
     * null-safe call.
     */
    private var binding: XpopupFileMoreActionBinding? = null
    private var imagePaths: List<String>? = null
    private var title: String = ""
    private var listener: ActionListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_file_more_action

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFileMoreActionBinding.bind(popupImplView)
        binding?.apply {
            ibClose.setOnClickListener { dismiss() }
            llShare.setOnClickListener {
                // The listener runs as the after-dismiss callback, not at click time.
                dismissWith {
                    listener?.onShare()
                }
            }
            llRename.setOnClickListener {
                dismissWith {
                    listener?.onRename()
                }
            }
            llExport.setOnClickListener {
                dismissWith {
                    listener?.onExport()
                }
            }
            llSave.setOnClickListener {
                dismissWith {
                    listener?.onSave()
                }
            }
            // The sort row reports onMove, not a separate sort action.
            llSort.setOnClickListener {
                dismissWith {
                    listener?.onMove()
                }
            }
            llDelete.setOnClickListener {
                dismissWith {
                    listener?.onDelete()
                }
            }
            updateViews()
        }
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /**
     * Before onCreate the refresh does nothing, and the stored values are applied when onCreate
     * calls updateViews.
     */
    fun setPathsAndTitle(list: List<String>, title: String) {
        this.imagePaths = list
        this.title = title
        updateViews()
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    // Does nothing until the binding exists (before onCreate).
    private fun updateViews() {
        binding?.apply {
            // The cover is always the first path in the list.
            imgCover.loadUrl(imagePaths?.get(0))
            tvItemCount.text = imagePaths?.size.toString()
            tvTitle.text = title
        }
    }
}
