/*
 * Shows a bottom sheet listing image file paths, pre-selects every path not in AppConfig's
 * excluded list, and passes the current selection to a ShareListener when an action button is
 * tapped. setFiles stores the paths and calls bindFiles, and onCreate calls bindFiles again once
 * the view binding exists, so the list fills whichever of the two runs last. Each bindFiles ends
 * with a VIP status query that picks which panel is visible. Button calls go through a nullable
 * listener, so taps before setListener do nothing.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import analytics.trackEvent
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupEverfileShareBinding
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.EveryFilePicAdapter
import com.lxj.xpopup.core.BottomPopupView
import config.AppConfig
import ext.visibleOrGone
import me.charity.core.frame.decoration.SpacesItemDecoration
import purchase.PurchaseManager

class EverFileShareXPopup(context: Context) : BottomPopupView(context) {
    /**
     * Built on first use. A click on any child view inside an item goes to onUpgrade rather than
     * changing the selection.
     */
    private val adapterLazy = lazy {
        EveryFilePicAdapter().apply {
            setOnItemChildClickListener { _, _, _ ->
                listener?.onUpgrade()
            }
        }
    }
    private var listener: ShareListener? = null
    private val mAdapter: EveryFilePicAdapter
        get() = this.adapterLazy.value

    private var binding: XpopupEverfileShareBinding? = null

    private var files: List<String>? = null


    fun setFiles(files: List<String>) {
        this.files = files
        bindFiles()
    }

    fun setListener(listener: ShareListener) {
        this.listener = listener
    }

    interface ShareListener {
        //分享
        fun onShare(fileList: List<String>)

        fun onSave(fileList: List<String>)
        fun onPrint(fileList: List<String>)

        fun onDelete(fileList: List<String>)

        //格式转换
        fun onConvert(fileList: List<String>)

        fun onUpgrade();
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_everfile_share
    }

    override fun onCreate() {
        super.onCreate()
        // binding stays null until here, so bindFiles and checkStoragePermission return early if
        // they are called before the popup is created.
        binding = XpopupEverfileShareBinding.bind(popupImplView)
        binding?.run {
            recyclerView.addItemDecoration(
                SpacesItemDecoration(
                    context,
                    0
                ).run {
                    setParam(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12
                    )
                    return@run this
                })
            // Needed when setFiles ran before onCreate, because that earlier bindFiles call
            // returned without showing anything.
            bindFiles()
            btnDelete.setOnClickListener {
                listener?.onDelete(mAdapter.selectedPaths)
            }
            btnSave.setOnClickListener {
                listener?.onSave(mAdapter.selectedPaths)
            }
            btnConvert.setOnClickListener {
                listener?.onConvert(mAdapter.selectedPaths)
            }
            btnShare.setOnClickListener {
                listener?.onShare(mAdapter.selectedPaths)
            }
            btnPrint.setOnClickListener {
                listener?.onPrint(mAdapter.selectedPaths)
            }
            btnUpgrade.setOnClickListener {
                listener?.onUpgrade()
                // The analytics event is sent after the listener has handled the upgrade.
                trackEvent(context, "deWmark.button.click")
            }
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        LogUtils.d(
            "是不是显示就有","===="
        )
        // Sends an analytics event every time the popup is shown, not only the first time.
        trackEvent(context, "deWmark.open.show")
    }

    fun bindFiles() {
        val safeBinding = binding ?: return
        files?.let { files ->
            safeBinding.tvTitle.setText(AppConfig.getTitleText())
            safeBinding.tvSubtitle.setText(AppConfig.getSubtitleText())
            // minus drops every occurrence of an excluded path. For example, files [a, b, c] with
            // excluded [b] gives [a, c], so the counter shows 2.
            val noWatermarkList =
                files.minus(AppConfig.getExcludedFiles())
            mAdapter.selectedPaths = noWatermarkList.toMutableList()
            mAdapter.setList(files)
            safeBinding.recyclerView.adapter = mAdapter
            safeBinding.tvSelectedCount.setText("已选择 ${mAdapter.selectedPaths.size} 张图片")
            // Replaced on each bind so the counter text follows later selection toggles in the
            // adapter.
            mAdapter.selectionListener = object : EveryFilePicAdapter.SelectionListener {
                override fun onSelectionCountChanged(count: Int) {
                    safeBinding.tvSelectedCount.setText("已选择 $count 张图片")
                }
            }
        }

        checkStoragePermission()

    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    // Shows one of the two panels depending on the purchase check result
    fun checkStoragePermission() {
        // Despite its name, this checks purchase status, not storage permission. A non-VIP result
        // shows constraintDelmask, and a VIP result shows constraintVipshow.
        val safeBinding = binding ?: return
        PurchaseManager.queryVipStatus(activity) {
            safeBinding.constraintDelmask.visibleOrGone(!it)
            safeBinding.constraintVipshow.visibleOrGone(it)
            // Redraws every item once the asynchronous status arrives.
            mAdapter.notifyDataSetChanged()
        }
    }
}
