/*
 * Lists the converted files for one conversion type, which comes from a ChangePageBean.
 * RealmWordBean records are read from Realm into a FileFinishAdapter list, and an empty-state view
 * links to the camera or to the document conversion screen. handleItem must set the bean before
 * the page resumes, because the empty view, the file query and the camera route all read its
 * file_chang_type. Files load on the first resume through the refresh layout's auto-refresh,
 * directly on later resumes, on pull-to-refresh, and when a MessageEvent of type 6 arrives.
 */
package com.elvivan.implement_module_function.document_change.finish

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.realm.Sort

import aop.AspectHook
import aop.Permissions

import android.content.Context

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ToastUtils
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.bean.ChangePageBean
import com.elvivan.implement_module_function.databinding.EmptyChangeFinishBinding
import com.elvivan.implement_module_function.databinding.FragmentChangeFinishBinding
import com.elvivan.module.common.bean.RealmWordBean

import app.document.data.RealmTransactionHelper

import event.MessageEvent

import utils.FileUtils

import com.scwang.smart.refresh.layout.api.RefreshLayout

import me.charity.core.base.fragment.BaseBindingFragment

import app.viewpager.base.LegacyItemHandler
import app.viewpager.base.SmartPagerItem

import app.resource.RouteNavigator

import app.util.ShareHelper

import state.IntentExtras

import toast.ToastUtils2

class ChangeFinishFragment :
    BaseBindingFragment<FragmentChangeFinishBinding>(),
    LegacyItemHandler {

    /**
     * Tells onResumeHook whether the first load has already gone through the refresh layout.
     */
    private var pageLoaded = false
    /**
     * Assigned only by handleItem. Any read before that call throws, including reads through
     * emptyBinding, loadFiles and goCarm.
     */
    private lateinit var bean: ChangePageBean

    /**
     * The adapter is created once, on first use. Only taps on the share icon are acted on, and
     * they share the tapped row's wordPath.
     */
    private val fileAdapter: FileFinishAdapter by lazy {
        FileFinishAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.image_share) {
                    share(requireContext(), getItem(position).wordPath)
                }
            }
        }
    }

    /**
     * Inflated when loadFiles first touches it, so bean must already be set. The title depends on
     * the conversion type, and values outside 1 to 4 get the same title as 4.
     */
    private val emptyBinding: EmptyChangeFinishBinding by lazy {
        EmptyChangeFinishBinding.inflate(layoutInflater).apply {
            tvTitle.text = when (bean.file_chang_type) {
                1 -> "拍摄文件转PDF"
                2 -> "拍摄文件转Word"
                3 -> "拍摄文件转Excel"
                4 -> "拍摄文件转PPT"
                else -> "拍摄文件转PPT"
            }
            btnCamera.setOnClickListener {
                goCarm()
            }

            btnDocumentChange.setOnClickListener {
                // changeEntryType is set to 1 before the conversion screen opens, and the screen
                // starts on tab 1.
                IntentExtras.changeEntryType = 1
                RouteNavigator.navigateWithExtras(
                    this@ChangeFinishFragment,
                    "/common/DocumentChangeActivity",
                    bundleOf("tabPos" to 1)
                )
            }
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
    }

    /**
     * The first resume shows the refresh animation, and its onRefresh callback loads the list.
     * Later resumes call loadFiles directly.
     */
    override fun onResumeHook() {
        super.onResumeHook()
        if (!pageLoaded)
            binding.refreshLayout.autoRefresh()
        else
            loadFiles()
        pageLoaded = true
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * The page item is cast to ChangePageBean, so any other SmartPagerItem type throws
     * ClassCastException here.
     */
    override fun handleItem(bean: SmartPagerItem) {
        this.bean = bean as ChangePageBean
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // finishRefresh runs as soon as loadFiles returns.
                loadFiles()

                binding.refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 不处理加载更多
            }
        })
        binding.recyclerView.adapter = fileAdapter
    }

    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Type 4 opens the camera with no tab extra. Other types pick a camera tab: 1 maps to 7, 2 to
     * 6, 3 to 8, and anything else to 6. For example, a type 3 page opens tab 8.
     */
    private fun goCarm() {
        // 有文件正在转换时不进入拍摄
        if (IntentExtras.convertingCount == 0) {
            if (bean.file_chang_type == 4) {
                RouteNavigator.navigate(this, "/camera/CameraExActivity")
            } else {
                val tabPos = when (bean.file_chang_type) {
                    1 -> 7
                    2 -> 6
                    3 -> 8
                    else -> 6
                }
                RouteNavigator.navigateWithExtras(
                    this,
                    "/camera/CameraExActivity",
                    bundleOf("tabPos" to tabPos)
                )
            }
        } else {
            ToastUtils2.showToast("有文件正在转换，请稍后")
        }
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // Only events of type 6 reload the list, and all other types are ignored.
        if (messageEvent.type == 6) {
            loadFiles()
        }
    }

    @AspectHook
    fun share(context: Context, path: String) {
        shareWithPermission(context, path)
    }

    @Permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun shareWithPermission(context: Context, path: String) {
        if (FileUtils.getFileLength(path) <= 0) {
            ToastUtils.showShort("数据读取失败，请稍后重试")
        } else
            ShareHelper.shareFile(context, path)
    }

    private fun loadFiles() {
        RealmTransactionHelper.getInstance().realm.llillii1iIliliI { bgRealm ->
            // 从Realm中查询数据
            val query = bgRealm.lIIi1Ii111(RealmWordBean::class.java)
                .lIIi1Ii111("updateTime", Sort.DESCENDING)
            // The page type is mapped to the stored fileType. Types 1 and 2 swap, so a type 1 page
            // matches fileType 2, which the adapter shows with the PDF icon. Other types match
            // fileType unchanged.
            val typePage = when (bean.file_chang_type) {
                1 -> 2
                2 -> 1
                else -> bean.file_chang_type
            }
            val results = query.lIiIll1I1li("fileType", typePage).Il11ilIiI11i()
            fileAdapter.lll1lII1IIIi1lIi(bgRealm.lIillll1lI11I(results))
            // The empty view is handed to the adapter on every load, and the records from results
            // are passed in just before it.
            fileAdapter.III1IIiIIllI111(emptyBinding.root)
        }
    }

}
