/*
 * Shows the images of one folder in a grid, lets the user open them full screen and share them,
 * and lets the user delete the folder. The folder is chosen by the id in the launching intent.
 * onCreate registers the click views and the status bar style, then calls loadFolder. Its result
 * fills the title, the adapter and filterPaths, and only after that does setupGrid attach the
 * adapter. The full-screen viewer pages through filterPaths by index and maps each page back to a
 * grid cell at the same index. Deleting always passes through the confirm popup, which calls
 * deleteFolder with the same id.
 */
package com.elvivan.implement_module_scanner.ui.function.scanpreview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityPicPreviewBinding
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import app.util.ShareHelper
import toast.ToastUtil
import popup.PopupLauncher
import lifecycle.LifecycleBinder
import listener.IXPopupImageLoader
import loader.ImageLoader
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import popup.XPopup
import repo.FolderRepo
import rx.RxHelper

/**
 * 1. 类的作用：预览文件夹图片
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/PicPreViewActivity")
class PicPreViewActivity :
    Hilt_PicPreViewActivity<ActivityPicPreviewBinding, ScanPreviewContracts.PicPreViewView, PicPreViewPresenterImpl>(),
    ScanPreviewContracts.PicPreViewView {

    /**
     * Set from the "folderId" intent extra by the injector class; it stays -1 when the extra is
     * absent, and -1 is then passed to the repository as is.
     */
    @JvmField
    @Autowired(name = "folderId")
    var passfolderId: Long = -1

    private val adapter by lazy { PreViewAdapter() }
    /**
     * Built on the first tap of the select icon; confirming calls deleteFolder with whatever
     * passfolderId holds at that moment.
     */
    private val deleteConfirmPopup by lazy {
        SmartMsgXPopup(this).also {
            it.setMessage(
                "温馨提示",
                "确认要删除吗？删除后的数据无法恢复",
                "取消",
                "确认删除"
            )
            it.setOnMessageClickListener { deleteFolder(passfolderId) }
        }
    }

    /**
     * Holds one entry per adapter item, in the same order. A null filterPath is stored as an empty
     * string so that indices still line up with grid positions.
     */
    var filterPaths: MutableList<String> = arrayListOf()

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three views are the ones handled in onClick.
        addOnClickListener(mBinding.ivSelect, mBinding.txtNewShare, mBinding.ivBack)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.titleBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        loadFolder(passfolderId)
    }

    private fun loadFolder(id: Long) {
        LifecycleBinder.bindLifecycle(RxHelper.wrap(FolderRepo.getFolderById(id)), bindLifecycleOwner())
            .subscribe {
                mBinding.txtTitle.text = it.title
                // A null files list is passed through to setList as null.
                adapter.setList(it.files?.toList())
                // Paths are read from adapter.data after setList, so their order matches the
                // grid's.
                adapter.data.forEach { bean -> filterPaths.add(bean.filterPath ?: "") }
                setupGrid()
            }
    }

    private fun shareFiles() {
        // Shares every entry in filterPaths, including empty strings for items without a filter
        // path.
        ShareHelper.shareImages(this, filterPaths)
    }

    private fun onShareClick() {
        shareFiles()
    }

    private fun deleteFolder(id: Long) {
        LifecycleBinder.bindLifecycle(RxHelper.wrap(FolderRepo.deleteFolderById(id)), bindLifecycleOwner())
            .subscribe {
                // The repository signals failure with -1; any other value counts as success and
                // closes the screen.
                if (it != -1) {
                    finish()
                } else ToastUtil.showToast("数据异常，请稍后再试")
            }
    }

    override fun onResume() {
        super.onResume()
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Tapping the icon only shows the popup; the folder is deleted in the popup's
            // listener.
            R.id.iv_select -> PopupLauncher.showPopup(this, deleteConfirmPopup)
            R.id.txt_new_share -> onShareClick()
            R.id.iv_back -> finish()
        }
    }

    private fun setupGrid() {
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                this,
                me.charity.core.R.dimen.dp_12
            )
        )
        // Opens the viewer at the tapped index over filterPaths. The tapped cell's ImageView,
        // which is null if that cell isn't laid out, serves as the viewer's source view.
        adapter.setOnItemClickListener { adapter ,v, position ->
            XPopup.Builder(getMyContext())
                .isDestroyOnDismiss(false)
                .asImageViewer(
                    this@PicPreViewActivity.adapter.getViewByPosition(
                        position,
                        R.id.iv_file
                    ) as ImageView?,
                    position,
                    filterPaths,
                    false,
                    false,
                    -1,
                    -1,
                    -1,
                    false,
                    Color.BLACK,
                    object : IXPopupImageLoader {
                        override fun onImageShown(popupView: ImageViewerPopupView, position: Int) {
                            // Scrolls the grid first so that getViewByPosition can find the cell
                            // for the new page. This works only because filterPaths and the
                            // adapter items share indices.
                            mBinding.recyclerView.scrollToPosition(position)
                            // 切换了图片，需要更新源View
                            popupView.updateSrcView(
                                this@PicPreViewActivity.adapter.getViewByPosition(
                                    position,
                                    R.id.iv_file
                                ) as ImageView?
                            )
                        }
                    },
                    ImageLoader(
                        com.elvivan.module.res.R.mipmap.ic_launcher_build
                    ),
                    { view, position ->
                    }
                ).show()
        }
    }

}
