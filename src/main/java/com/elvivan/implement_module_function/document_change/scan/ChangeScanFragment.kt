/*
 * Shows one conversion type's list of saved RealmFoldBean folders and documents and routes taps on
 * them to other screens. handleItem must supply the ChangePageBean before the empty view or the
 * camera route is used, because both read it. onFirstResume wires the refresh layout and the
 * recycler view. Each resume loads the list again through reloadFolders, which fills a local list
 * in RealmTransactionHelper.executeQuery and swaps it into foldBeans on success. The folder popups
 * call back through the companion wrappers to delete a folder or reload the list.
 */
package com.elvivan.implement_module_function.document_change.scan

import android.Manifest
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_function.bean.ChangePageBean
import com.elvivan.implement_module_function.databinding.EmptyChangeScanBinding
import com.elvivan.implement_module_function.databinding.FragmentChangeScanBinding
import com.elvivan.module.common.R
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import app.scan.callbacks.ChangeScanMessageCallback
import app.scan.callbacks.RenameFolderCallback
import app.route.IntentExtras
import popup.PopupLauncher
import io.realm.Sort
import me.charity.core.base.fragment.BaseBindingFragment
import app.viewpager.base.LegacyItemHandler
import app.viewpager.base.SmartPagerItem
import permission.CheckPermission
import app.document.data.RealmTransactionHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import router.navigate
import toast.ToastUtils2
import viewext.setVisibleIf

/**
 * Implements LegacyItemHandler so the pager can give this page its item through handleItem.
 */
class ChangeScanFragment : BaseBindingFragment<FragmentChangeScanBinding>(), LegacyItemHandler {

    /**
     * Assigned in handleItem and read by emptyBinding and by each goCarm call, so it must be set
     * before either of them runs.
     */
    lateinit var bean: ChangePageBean
    /**
     * Built on first use, so the title comes from file_chang_type at that moment. For example,
     * type 2 gives the Word title, and any value outside 1 to 3 falls through to the PPT title.
     */
    private val emptyBinding by lazy {
        EmptyChangeScanBinding.inflate(layoutInflater).apply {
            tvTitle.text = when (bean.file_chang_type) {
                1 -> "拍摄文件转PDF"
                2 -> "拍摄文件转Word"
                3 -> "拍摄文件转Excel"
                else -> "拍摄文件转PPT"
            }
            // The empty view's button takes the same goCarm path as imgPop.
            btnCamera.setOnClickListener { goCarm() }
        }
    }

    /**
     * A single instance serves every folder; showFoldInfo loads it with the tapped bean before
     * each show.
     */
    private val foldPopup by lazy {
        FoldOperationXPopup(requireContext())
    }
    private var renamePopup: RenameFolderXPopup? = null
    private val adapter by lazy {
        DocumentAdapter(requireActivity())
    }

    /**
     * False until the first onResumeHook, which sets it for good.
     */
    private var hasLoaded2 = false

    /**
     * Shares positions with the list handed to the adapter, so the click handlers index it by
     * adapter position. It is replaced only as a whole, after a successful load.
     */
    private val foldBeans by lazy {
        mutableListOf<RealmFoldBean>()
    }

    override fun onResumeHook() {
        super.onResumeHook()
        // the first time the list is loaded through the refresh layout, afterwards directly
        if (!hasLoaded2) {
            // autoRefresh ends in the onRefresh listener set in onFirstResume, which calls
            // reloadFolders.
            binding.refreshLayout.autoRefresh()
        } else {
            reloadFolders()
        }
        hasLoaded2 = true
    }

    private fun reloadFolders() {
        // Each load fills its own list, which then replaces the contents of foldBeans.
        val loaded = mutableListOf<RealmFoldBean>()
        // The first lambda fills loaded, the second applies it, and the third passes only the
        // empty view; on failure foldBeans and the shown list keep their previous contents.
        RealmTransactionHelper.executeQuery(
            { realm ->
                val folds = realm.lIIi1Ii111(RealmFoldBean::class.java)
                    .IilI1i111IiI("folderId", "")
                    .i11l11i1I11("isFolder", true)
                    .lIIi1Ii111("updateTime", Sort.DESCENDING)
                    .Il11ilIiI11i()
                // Same chain with isFolder false, so both queries differ only in that flag, and
                // each uses updateTime with Sort.DESCENDING.
                val files = realm.lIIi1Ii111(RealmFoldBean::class.java)
                    .IilI1i111IiI("folderId", "")
                    .i11l11i1I11("isFolder", false)
                    .lIIi1Ii111("updateTime", Sort.DESCENDING)
                    .Il11ilIiI11i()

                // Folders are added before files, so 2 folders and 3 files give positions 0 to 1
                // for the folders and 2 to 4 for the files.
                loaded.addAll(realm.lIillll1lI11I(folds))
                loaded.addAll(realm.lIillll1lI11I(files))
            },
            {
                foldBeans.clear()
                foldBeans.addAll(loaded)
                // Both outcomes pass emptyBinding.root to the adapter, so this is where the lazy
                // empty view is first built and its title is fixed.
                adapter.III1IIiIIllI111(emptyBinding.root)
                adapter.lll1lII1IIIi1lIi(foldBeans)
                // imgPop's visibility follows whether zero items were loaded.
                binding.imgPop.setVisibleIf(foldBeans.size == 0)
            },
            { e ->
                adapter.III1IIiIIllI111(emptyBinding.root)
            }
        )
    }

    @CheckPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Opens the camera screen for the current file_chang_type; both imgPop and the empty view's
     * button call it.
     */
    fun goCarm() {
        // non-zero while a file conversion is running
        if (IntentExtras.SCAN_MODE_CODE == 0) {
            // Type 4 opens the camera without extras. The other types pass tabPos: type 1 gives 7,
            // type 3 gives 8, and type 2 or any other value gives 6.
            if (bean.file_chang_type == 4) {
                navigate("/camera/CameraExActivity")
            } else {
                navigate(
                    "/camera/CameraExActivity", bundleOf(
                        "tabPos" to when (bean.file_chang_type) {
                            1 -> 7
                            3 -> 8
                            else -> 6
                        }
                    )
                )
            }
        } else ToastUtils2.showToast("有文件正在转换，请稍后")
    }

    /**
     * Builds a new MessageXPopup for each request and lets the launcher destroy it on dismiss, so
     * the fragment keeps no reference to it.
     */
    private fun showDeleteFolderDialog(id: String) {
        MessageXPopup(requireContext()).apply {
            setMessage(
                "提示",
                "删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？",
                "取消",
                "确定"
            )
            // The callback receives this fragment and the folder id and reaches deleteFolder
            // through deleteFolderWrapper.
            setOnMessageClickListener(ChangeScanMessageCallback(this@ChangeScanFragment, id))
            PopupLauncher.PopupBuilder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(this)
                .show()
        }
    }

    /**
     * All steps run in one transaction: the folder is found by id, every entry whose folderId
     * equals that id is removed, then the folder itself is removed.
     */
    private fun deleteFolder(id: String) {
        RealmTransactionHelper.executeTransaction(
            { realm ->
                val fold = realm.lIIi1Ii111(RealmFoldBean::class.java)
                    .IilI1i111IiI("id", id)
                    .l1lI11I1i1I()
                // The folder's documents go with it, as the confirmation says.
                realm.lIIi1Ii111(RealmFoldBean::class.java)
                    .IilI1i111IiI("folderId", id)
                    .Il11ilIiI11i()
                    .deleteAllFromRealm()
                fold!!.deleteFromRealm()
            },
            {
                // The reload updates the adapter and views, so it is posted to the UI thread and
                // waits until the transaction's success callback.
                ThreadUtils.runOnUiThread {
                    reloadFolders()
                }
            }
        )
    }

    private fun showFoldInfo(position: Int) {
        // position indexes foldBeans directly, which relies on the adapter showing that same list
        // in the same order.
        foldPopup.setContentData(foldBeans[position])
        // Set on each show: the popup, destroyed on dismiss, drops its listener.
        foldPopup.setListener { type, fileId ->
            when (type) {
                0 -> {
                    // copy or move
                    val bundle = Bundle()
                    // originId and currentId both carry the tapped fileId, with isRoot set to
                    // true.
                    bundle.putBoolean("isRoot", true)
                    bundle.putString("originId", fileId)
                    bundle.putString("currentId", fileId)
                    navigate("/common/document/CopyMoveActivity", bundle)
                }

                1 -> {
                    // rename
                    showRenameFolderDialog(fileId)
                }

                else -> {
                    // delete
                    showDeleteFolderDialog(fileId)
                }
            }
        }
        PopupLauncher.PopupBuilder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(foldPopup)
            .show()
    }


    /**
     * Called from onFirstResume. The listener checks SCAN_MODE_CODE on each tap, so while it is
     * non-zero every tap only shows the toast.
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            if (IntentExtras.SCAN_MODE_CODE == 0) {
                LogUtils.d("文件页面点击事件","0000")
                val bean: RealmFoldBean = foldBeans[position]
                // Order matters: the three child view ids are checked first and win whatever the
                // item's type. folderType 2, 3, 7 and 4 come next, and only then does isFolder
                // choose between DocumentDetailActivity and DocumentInnerActivity.
                if (view.id == R.id.cons_change) {
                    LogUtils.d("文件页面点击事件","1111")
                    navigate("/common/DocumentResultsActivity")
                } else if (view.id == R.id.view_check_fold) {
                    LogUtils.d("文件页面点击事件","2222")
                    showFoldInfo(position)
                } else if (view.id == R.id.view_check) {
                    LogUtils.d("文件页面点击事件","3333")
                    val bundle = Bundle()
                    bundle.putString("currentId", bean.id)
                    bundle.putString("foldId", "")
                    navigate("/common/document/ActivityDocumentSelect", bundle)
                } else if (bean.folderType == 2) {
                    LogUtils.d("文件页面点击事件","4444")
                    val bundle = Bundle()
                    bundle.putString("foldId", bean.id)
                    navigate("/autocount/CountResultActivity2", bundle)
                } else if (bean.folderType == 3) {
                    //面积
                    LogUtils.d("文件页面点击事件","5555")
                    val bundle = Bundle()
                    // The area and height results both read the first image's RealmFileBean; here
                    // its originalImage, image and contentStr go out as strings.
                    val bean2 = bean.images[0] as RealmFileBean
                    bundle.putString("origin_image", bean2.originalImage)
                    bundle.putString("result_image", bean2.image)
                    bundle.putString("result", bean2.contentStr)
                    navigate("/measure/AreaPhotoResultActivity", bundle)
                } else if (bean.folderType == 7) {
                    LogUtils.d("文件页面点击事件","6666")
                    val bundle = Bundle()
                    bundle.putString("currentId", bean.id)
                    navigate("/operation/OperationToExcelResultActivity", bundle)
                } else if (bean.folderType == 4) {
                    LogUtils.d("文件页面点击事件","7777")
                    //高度
                    val bundle = Bundle()
                    val bean2 = bean.images[0] as RealmFileBean
                    bundle.putString("imagePath", bean2.originalImage)
                    // For height, contentStr is parsed as a Double, so "1.75" is passed on as
                    // 1.75.
                    bundle.putDouble("height", bean2.contentStr.toDouble())
                    bundle.putString("foldId", bean.id)
                    navigate("/measure/CameraMeasureResultActivity", bundle)
                } else if (!bean.isFolder) {
                    LogUtils.d("文件页面点击事件","88888")
                    // 进入文件详情
                    val bundle = Bundle()
                    bundle.putString("currentId", bean.id)
                    navigate("/common/document/DocumentDetailActivity", bundle)
                } else {
                    LogUtils.d("文件页面点击事件","9999")
                    //文件夹
                    val bundle = Bundle()
                    bundle.putString("currentId", bean.id)
                    // The location title is fixed text followed by the folder's title.
                    bundle.putString("title", "当前位置：所有文档/" + bean.title)
                    navigate("/common/document/DocumentInnerActivity", bundle)
                }
            }
            else {
                ToastUtils2.showToast("有文件正在转换，请稍后")
            }
        }
    }

    /**
     * The pager item must be a ChangePageBean, because the cast rejects any other SmartPagerItem.
     */
    override fun handleItem(bean: SmartPagerItem) {
        this.bean = bean as ChangePageBean
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // onRefresh calls finishRefresh right after starting reloadFolders and does not wait for
        // the load's callback.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadFolders()
                binding.refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
        initRecyclerView()
        // imgPop opens the camera through the same goCarm path as the empty view.
        binding.imgPop.setOnClickListener {
            goCarm()
        }
    }

    private fun showRenameFolderDialog(id: String) {
        // The popup is created once. Later renames reuse it and change the folder id, and each
        // confirm reloads the list.
        if (renamePopup == null) {
            renamePopup = RenameFolderXPopup(requireContext())
        }
        // The listener and folder id are set again before every show, so the reused popup always
        // acts on the folder just tapped.
        renamePopup?.setOnMessageClickListener(RenameFolderCallback(this@ChangeScanFragment))
        renamePopup?.setFoldId(id)
        PopupLauncher.PopupBuilder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(renamePopup)
            .show()
    }

    companion object {
        /** The delete confirmation's action (ChangeScanMessageCallback). */
        @JvmStatic
        fun deleteFolderWrapper(fragment: ChangeScanFragment, id: String) = fragment.deleteFolder(id)

        /** The rename popup's action once a name is confirmed (RenameFolderCallback). */
        @JvmStatic
        fun reloadOnEventWrapper(fragment: ChangeScanFragment, name: String) = fragment.reloadFolders()
    }
}
