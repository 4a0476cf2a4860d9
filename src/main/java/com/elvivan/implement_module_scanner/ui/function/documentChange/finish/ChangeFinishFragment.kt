/*
 * Shows the converted documents of one conversion type as a refreshable list of RealmWordBean
 * rows, and lets the user share a file or start a new capture. The type comes from pageBean, which
 * setPageBean must supply before loadWords, goCarm or the empty view are used. The first lazy load
 * calls autoRefresh, whose onRefresh callback runs loadWords; later lazy loads, and a bus event
 * with code "6", call loadWords directly. loadWords queries Realm by mapped file type, newest
 * first, and hands detached copies to the adapter on the UI thread.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.finish

import io.realm.Sort
import app.document.data.RealmTransactionHelper
import aop.Permissions
import aspect.WithCatchAdvice
import app.resource.RouteNavigator

import android.Manifest
import android.content.Context

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.bean.ChangePageBean
import com.elvivan.implement_module_function.databinding.EmptyChangeFinishBinding
import com.elvivan.implement_module_function.databinding.FragmentChangeFinishBinding
import com.elvivan.module.common.bean.RealmWordBean

import state.IntentExtras

import toast.ToastUtil

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import me.charity.core.base.fragment.BaseBindingFragment

import utils.FileUtils

import page.PageBeanSetter

import app.util.ShareHelper

import com.scwang.smart.refresh.layout.api.RefreshLayout

import event.MessageEvent

class ChangeFinishFragment : BaseBindingFragment<FragmentChangeFinishBinding>(), PageBeanSetter<ChangePageBean> {

    private lateinit var pageBean: ChangePageBean

    /**
     * A tap on an item's share icon sends that item's wordPath to share.
     */
    val fileAdapter by lazy {
        FileFinishAdapter().apply {
            this.setOnItemChildClickListener { _, v, pos ->
                when (v.id) {
                    R.id.image_share -> share(requireContext(), getItem(pos).wordPath)
                }
            }
        }
    }

    val emptyBinding by lazy {
        EmptyChangeFinishBinding.inflate(layoutInflater).apply {
            // The title follows file_chang_type, and any value outside 1 to 3 gets the PPT title.
            // This view is lazy, so pageBean must already be set when it is first read.
            tvTitle.text = when (pageBean.file_chang_type) {
                1 -> "拍摄文件转PDF"
                2 -> "拍摄文件转Word"
                3 -> "拍摄文件转Excel"
                else -> "拍摄文件转PPT"
            }
            btnCamera.setOnClickListener { goCarm() }
            btnDocumentChange.setOnClickListener {
                // The entry type is set before navigation so the opened screen can read it, and
                // the screen opens on tab 1.
                IntentExtras.changeEntryType = 1
                RouteNavigator.navigate(this@ChangeFinishFragment, "/scanner/DocumentChangeActivity", bundleOf("tabPos" to 1))
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {}

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadWords()
                binding.refreshLayout.finishRefresh()
            }
        })
        binding.recyclerView.adapter = fileAdapter
    }

    override fun setPageBean(bean: ChangePageBean) {
        pageBean = bean
    }

    override fun isEventBusEnabled() = true

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // Only code "6" reloads the list. Every other event stops at the base handler.
        if (messageEvent.code == "6") {
            loadWords()
        }
    }

    fun loadWords() {
        RealmTransactionHelper.getInstance().realm.llillii1iIliliI { realm ->
            // Page types 1 and 2 are stored under swapped file types
            val all = realm.where(RealmWordBean::class.java).sort("updateTime", Sort.DESCENDING)
                .equalTo("fileType", when (pageBean.file_chang_type) {
                    // For example, page type 1 queries fileType 2, while types 3 and 4 query their
                    // own value.
                    1 -> 2
                    2 -> 1
                    else -> pageBean.file_chang_type
                }).findAll()
            // copyFromRealm returns unmanaged copies, so the adapter can keep them after the Realm
            // block ends.
            var copyFromRealm = realm.copyFromRealm(all)
            ThreadUtils.runOnUiThread {
                fileAdapter.setList(copyFromRealm)
                // The empty view is attached with every load. The adapter shows it when the query
                // matched no rows.
                fileAdapter.setEmptyView(emptyBinding.root)
            }
        }
    }

    private var lazyLoaded = false

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first call posts autoRefresh so it runs after the layout is ready, and its onRefresh
        // loads the list. Later calls load without the refresh animation.
        if (!lazyLoaded) {
            binding.refreshLayout.post {
                binding.refreshLayout.autoRefresh()
            }
        } else loadWords()
        lazyLoaded = true
    }

    @Permissions(
        value = [Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
    )
    private fun goCarm() {
        // The camera stays closed while any conversion is counted as running.
        if (IntentExtras.convertingCount != 0) {
            ToastUtil.show("有文件正在转换，请稍后")
        } else {
            if (pageBean.file_chang_type == 4) {
                RouteNavigator.navigate(this, "/scanner/activity/CameraExActivity")
            } else {
                // Type 1 opens tab 7, type 2 opens tab 6 and type 3 opens tab 8. Any other type
                // except 4 also opens tab 6, and type 4 opens the camera with no bundle.
                RouteNavigator.navigate(this, "/scanner/activity/CameraExActivity", bundleOf("tabPos" to when (pageBean.file_chang_type) {
                    1 -> 7
                    2 -> 6
                    3 -> 8
                    else -> 6
                }))
            }
        }
    }

    @WithCatchAdvice
    fun share(context: Context, path: String) {
        shareWithPermission(context, path)
    }

    @Permissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
    )
    fun shareWithPermission(context: Context, path: String) {
        // A length of zero or less shows a read failure toast and shares nothing.
        if (FileUtils.getFileLength(path) <= 0L) {
            ToastUtil.show("数据读取失败，请稍后重试")
            return
        }
        ShareHelper.shareFile(context, path)
    }
}
