/*
 * Lists the root-level folders and documents stored in Realm for one conversion page, and shows an
 * empty view with a camera button when there are none. Page data must arrive through setPageData
 * before the empty view or the camera path reads it. onLazyLoad, pull-to-refresh, rename and
 * delete all end in loadData, which queries Realm asynchronously and replaces renewPop. The
 * adapter's click positions index into renewPop, and clicks route by view id, then by folderType,
 * then by isFolder. Camera and item actions are refused while IntentExtras.convertingCount is
 * nonzero.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.scan

import android.Manifest
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.bean.ChangePageBean
import com.elvivan.implement_module_function.databinding.EmptyChangeScanBinding
import com.elvivan.implement_module_function.databinding.FragmentChangeScanBinding
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationXPopup
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.bean.RealmFoldBean
import state.IntentExtras
import app.document.data.RealmTransactionHelper
import io.realm.Sort
import me.charity.core.base.fragment.BaseBindingFragment
import app.resource.RouteNavigator
import page.StatusBarHelper
import permission.CheckPermission
import popup.PopupFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import toast.ToastUtil
import ext.setVisible

class ChangeScanFragment : BaseBindingFragment<FragmentChangeScanBinding>() ,
    StatusBarHelper<ChangePageBean> {


    /**
     * Rename popup built on the first rename and reused afterwards; its listener reloads the list
     * once a rename is confirmed.
     */
    private var hotTimer: RenameFolderXPopup? = null
    /**
     * Set only by setPageData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bean: ChangePageBean
    // false until the page has been shown once; the first display triggers an auto refresh
    private var hasSplashDisplay = false

    /**
     * Inflated once, on the first loadData callback; file_chang_type 1, 2 and 3 pick their own
     * titles, and any other value, 4 included, falls to the last title.
     */
    private val emptyBinding by lazy {
        EmptyChangeScanBinding.inflate(layoutInflater).apply {
            tvTitle.text = when(bean.file_chang_type){
                1 -> "拍摄文件转PDF"
                2 -> "拍摄文件转Word"
                3 -> "拍摄文件转Excel"
                else -> "拍摄文件转PPT"
            }
            btnCamera.setOnClickListener { goCarm() }

        }
    }

    /**
     * Shared folder-action popup: position 0 opens copy/move with isRoot true and both origin and
     * current id set to the folder, 1 renames, and any other position asks before deleting.
     */
    private val goodsBeanList by lazy {
        FoldOperationXPopup(requireContext()).apply {
            setListener { pos, id ->
                when(pos){
                    0 -> {
                        RouteNavigator.navigate(this, "/scanner/fragment/CopyMoveActivity", Bundle().apply {
                            putBoolean("isRoot", true)
                            putString("originId", id)
                            putString("currentId", id)
                        })
                    }
                    1 -> showRenameFolder(id)
                    else -> showDeleteConfirm(id)
                }
            }
        }
    }

    private val documentAdapter by lazy {
        DocumentAdapter(requireActivity())
    }

    /**
     * Rows shown by the adapter, with root folders first; click positions are looked up here, so
     * it must match what the adapter last displayed.
     */
    private val renewPop by lazy {
        mutableListOf<RealmFoldBean>()
    }

    override fun initView() {
        super.initView()
        // loadData is asynchronous, so finishRefresh ends the indicator before the query returns;
        // load-more does nothing.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            mBinding.refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })

        initRecycler()

        mBinding.imgPop.setOnClickListener { goCarm() }
    }

    private fun initRecycler(){
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = documentAdapter
        // Each branch below first passes the converting-count guard.
        documentAdapter.setOnItemChildClickListener { _, view, pos ->

            if (IntentExtras.convertingCount != 0) {
                ToastUtil.showToast("有文件正在转换，请稍后")
                return@setOnItemChildClickListener
            }

            LogUtils.d("文件页面点击事件","0000")
            // Read before branching so every branch uses the row at the clicked position.
            val foldBean = renewPop[pos]
            // View-id matches are checked first and win regardless of the row's folderType.
            if (view.id == R.id.cons_change){
                LogUtils.d("文件页面点击事件","1111")
                RouteNavigator.navigate(this, "/scanner/fragment/DocumentResultsActivity")
            }
            else if (view.id == R.id.view_check_fold) {
                LogUtils.d("文件页面点击事件","2222")
                showFoldPopup(pos)
            }
            else if (view.id == R.id.view_check){
                LogUtils.d("文件页面点击事件","3333")
                RouteNavigator.navigate(this, "/scanner/fragment/DocumentSelectActivity", Bundle().apply {
                    putString("currentId", foldBean.id)
                    putString("foldId", "")
                })
            }
            else if (foldBean.folderType == 2)
            {
                LogUtils.d("文件页面点击事件","4444")
                RouteNavigator.navigate(this, "/scanner/activity/CountResultActivity", Bundle().apply {
                    putString("foldId", foldBean.id)
                })
            }
            else if (foldBean.folderType == 3)
            {
                LogUtils.d("文件页面点击事件","5555")
                RouteNavigator.navigate(this, "/measure/activity/AreaPhotoResultActivity", Bundle().apply {
                    // Types 3 and 4 expect at least one image; type 4 also expects contentStr to
                    // parse as a Double, e.g. "1.75" gives 1.75.
                    putString("origin_image", foldBean.images[0]!!.originalImage)
                    putString("result_image", foldBean.images[0]!!.image)
                    putString("result", foldBean.images[0]!!.contentStr)
                })
            }
            else if (foldBean.folderType == 7)
            {
                LogUtils.d("文件页面点击事件","6666")
                RouteNavigator.navigate(this, "/scanner/OperationToExcelResultActivity",Bundle().apply {
                    putString("currentId", foldBean.id)
                })
            }
            else if (foldBean.folderType == 4)
            {
                LogUtils.d("文件页面点击事件","7777")
                RouteNavigator.navigate(this, "/measure/activity/CameraMeasureResultActivity", Bundle().apply {
                    putString("imagePath", foldBean.images[0]!!.originalImage)
                    putDouble("height", foldBean.images[0]!!.contentStr.toDouble())
                    putString("foldId", foldBean.id)
                })
            } else if (!foldBean.isFolder) {
                LogUtils.d("文件页面点击事件","88888")
                RouteNavigator.navigate(this, "/scanner/document/DocumentDetailActivity", Bundle().apply {
                    putString("currentId", foldBean.id)
                })
            } else {
                LogUtils.d("文件页面点击事件","9999")
                RouteNavigator.navigate(this, "/scanner/fragment/DocumentInnerActivity", Bundle().apply {
                    putString("currentId", foldBean.id)
                    putString("title", "当前位置：所有文档/${foldBean.title}")
                })
            }
        }
    }


    override fun setPageData(bean: ChangePageBean) {
        this.bean = bean
    }

    /**
     * The first display posts autoRefresh so it runs after layout; that fires onRefresh and so
     * loadData. Later displays call loadData directly, without the refresh animation.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (!hasSplashDisplay){
            mBinding.refreshLayout.post {
                mBinding.refreshLayout.autoRefresh()
            }
        }else {
            loadData()
        }
        hasSplashDisplay = true
    }

    private fun loadData() {
        // Each load fills its own list, which then replaces the contents of renewPop.
        val loaded = mutableListOf<RealmFoldBean>()
        // copyFromRealm returns unmanaged copies, so the rows stay readable after the transaction
        // ends; e.g. two folders and three documents give five rows with the folders at positions
        // 0 and 1.
        RealmTransactionHelper.executeAsync({ realm ->
            // root folders first, then root documents, each newest first
            val foldBeans = realm.where(RealmFoldBean::class.java).equalTo("folderId","").equalTo("isFolder", true).sort("updateTime", Sort.DESCENDING).findAll()
            val foldBeans2 = realm.where(RealmFoldBean::class.java).equalTo("folderId","").equalTo("isFolder", false).sort("updateTime", Sort.DESCENDING).findAll()
            loaded.addAll(realm.copyFromRealm(foldBeans))
            loaded.addAll(realm.copyFromRealm(foldBeans2))
        },{
            // Clear-then-add keeps the same list instance that the click handlers read.
            renewPop.clear()
            renewPop.addAll(loaded)
            documentAdapter.setEmptyView(emptyBinding.root)
            documentAdapter.setList(renewPop)
            // The camera button shows only when nothing was loaded, e.g. zero rows makes it
            // visible.
            mBinding.imgPop.setVisible(renewPop.size == 0)
        },{
        // On error only the empty view is set; the previous rows stay in place.
        documentAdapter.setEmptyView(emptyBinding.root)
        })
    }

    /**
     * Since the popup is reused, the target id is set on every call, before showing.
     */
    private fun showRenameFolder(folderId: String) {
        if (hotTimer == null) {
            hotTimer = RenameFolderXPopup(requireContext()).apply {

                setOnMessageClickListener {
                    loadData()
                }
            }
        }
        hotTimer?.setFoldId(folderId)

        PopupFactory.Builder(requireContext()).setCancelable(true).asCustomPopup(hotTimer).show()
    }

    /**
     * Removes the items whose folderId equals id, then the folder itself; findFirst returning null
     * makes the !! throw inside the transaction. Success reloads the list on the UI thread.
     */
    private fun deleteFolder(id: String) {
        RealmTransactionHelper.executeAsync({ realm ->
            val foldBean = realm.where(RealmFoldBean::class.java).equalTo("id", id).findFirst()
            realm.where(RealmFoldBean::class.java).equalTo("folderId", id).findAll().deleteAllFromRealm()
            foldBean!!.deleteFromRealm()
        }, {
            ThreadUtils.runOnUiThread { loadData() }
        })
    }
    /**
     * Deletion runs only from the confirm listener; cancelling leaves the data untouched.
     */
    private fun showDeleteConfirm(id: String) {
        val popup = MessageXPopup(requireContext())
        popup.setMessage(
            "提示",
            "删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？",
            "取消",
            "确定"
        )
        popup.setOnMessageClickListener {
            deleteFolder(id)
        }
        PopupFactory.Builder(requireContext()).setCancelable(true).asCustomPopup(popup).show()
    }
    /**
     * Loads the clicked row into the shared popup before showing it, so its listener receives that
     * row's id.
     */
    private fun showFoldPopup(pos: Int) {
        goodsBeanList.setContentData(renewPop[pos])
        PopupFactory.Builder(requireContext()).setCancelable(true).asCustomPopup(goodsBeanList).show()
    }

    @CheckPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Type 4 opens the camera without a tab position; otherwise 1 maps to tabPos 7, 2 to 6, 3 to
     * 8, and anything else to 6.
     */
    fun goCarm() {

            if (IntentExtras.convertingCount != 0) {
                ToastUtil.showToast("有文件正在转换，请稍后")
                return
            }

        if (bean.file_chang_type == 4)
            RouteNavigator.navigate(this, "/scanner/activity/CameraExActivity")
        else
        RouteNavigator.navigate(
            this,
            "/scanner/activity/CameraExActivity",
            bundleOf(
                // camera tab that matches the conversion type
                "tabPos" to when (bean.file_chang_type) {
                    1 -> 7
                    2 -> 6
                    3 -> 8
                    else -> 6
                }
            )
        )
    }
}
