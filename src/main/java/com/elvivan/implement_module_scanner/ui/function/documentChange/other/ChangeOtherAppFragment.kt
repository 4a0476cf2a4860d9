/*
 * Lists outside files from OutFileRepository in a pull-to-refresh list, lets the user select some,
 * and after a VIP check converts each selected file through the presenter while showing a progress
 * bar per row. IntentExtras.SCAN_MODE_CODE is the shared count of conversions still running:
 * startAnim sets it to the batch size, convertFile and onConvertFailed each lower it, and zero
 * means idle. Zero also gates both a new start and the final navigation. setPageBean must run
 * before the first refresh, because loadFiles reads the lateinit bean. The first onResumeHook
 * triggers autoRefresh, which reaches loadFiles through onRefresh.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other

import toast.ToastUtil
import android.Manifest
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import aop.NeedPermission
import aop.SingleClick
import branch.isTrue
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.bean.ChangePageBean
import com.elvivan.implement_module_function.databinding.FragmentChangeOtherAppBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elvivan.module.common.bean.RealmOutFileBean
import com.elvivan.module.common.bean.RealmWordBean
import com.lxj.xpopup.XPopup
import state.IntentExtras
import contract.ChangeOtherAppContract
import contract.ChangeOtherAppPresenter
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import page.PageBeanSetter
import purchase.PurchaseManager
import app.document.data.OutFileListCallback
import app.document.data.OutFileRepository
import app.document.data.RealmTransactionHelper
import app.resource.RouteNavigator
import viewext.setLocked
import java.util.Random
import java.util.UUID

@AndroidEntryPoint
class ChangeOtherAppFragment : Hilt_ChangeOtherAppFragment<FragmentChangeOtherAppBinding, ChangeOtherAppContract.View, ChangeOtherAppPresenter>(),
    PageBeanSetter<ChangePageBean>,
    ChangeOtherAppContract.View {

    /**
     * Lazy, so mBinding already exists when the adapter is built; the adapter is handed the start
     * button it controls.
     */
    private val fileAdapter: FileOtherAppAdapter by lazy {
        FileOtherAppAdapter(mBinding.txtStart)
    }
    /**
     * Files of the current conversion batch, replaced from the adapter's selection on each start.
     */
    private val fileList = mutableListOf<RealmOutFileBean>()
    private lateinit var bean: ChangePageBean
    private val explainPop: ExplainAppPop by lazy {
        ExplainAppPop(requireContext())
    }
    /**
     * Makes the automatic refresh happen on the first onResumeHook only.
     */
    private var resumeInitFlag = false
    /**
     * Keeps the first-item preselection to a single time, even when later refreshes reload the
     * list.
     */
    private var preselectDone = false

    override fun onFirstResume() {
        super.onFirstResume()
        mBinding.run {
            setClickListeners(
                imgPop,
                txtStart
            )
        }
    }

    private fun loadFiles() {
        // The type filter depends on bean.file_chang_type: a value of 1 passes arrayOf(1, 3), any
        // other value passes arrayOf(2). An empty result shows the empty layout and hides the help
        // icon.
        OutFileRepository
            .queryNonWxOutFilesAsync(object : OutFileListCallback {
                override fun onOutFilesLoaded(mutableList: MutableList<RealmOutFileBean>) {
                    mutableList.isEmpty().isTrue {
                        fileAdapter.setList(mutableList)
                        fileAdapter.setEmptyView(R.layout.empty_other_app)
                        mBinding.imgPop.visibility = View.GONE
                    }.otherwise {
                        mBinding.imgPop.visibility = View.VISIBLE
                        fileAdapter.setList(mutableList)
                    }
                    // 如果传入了文件名 选中第一个文件
                    if (!bean.fileName.isNullOrEmpty() && !preselectDone && mutableList.isNotEmpty()) {
                        preselectDone = true
                        fileList.add(fileAdapter.getItem(0))
                        mBinding.recyclerView.post {
                            fileAdapter.toggleSelect(fileAdapter.getItem(0))
                            mBinding.txtStart.setLocked(false)
                        }
                    }
                }
            }, if (bean.file_chang_type == 1) arrayOf(1, 3) else arrayOf(2))
    }


    override fun onViewReady() {
        super.onViewReady()
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFiles()
                // Refresh finishes at once because loading is asynchronous and callback driven;
                // load-more is disabled because the whole list comes in one query.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        mBinding.recyclerView.setAdapter(fileAdapter)
    }

    override fun onResumeHook() {
        super.onResumeHook()
        // Posted so autoRefresh runs after the refresh layout is laid out.
        if (!resumeInitFlag) mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
        resumeInitFlag = true
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // 说明弹窗
            R.id.img_pop -> {
                XPopup.Builder(context)
                    .asCustom(explainPop)
                    .show()
            }

            // 开始转换
            R.id.txt_start -> {
                PurchaseManager.checkVip(
                    requireActivity()
                ) { result ->
                    if (result) {
                        // 判断是否有未转换成功的文件
                        if (IntentExtras.SCAN_MODE_CODE == 0) {
                            fileList.clear()
                            fileList.addAll(fileAdapter.selectedList)
                            fileAdapter.clearSelection()
                            // 开始动画
                            startAnim()
                        } else {
                            ToastUtil.show("当前有进行的任务，请稍后")
                        }
                    } else {
                        PurchaseManager.openVipCenter(bundleOf("orderFrom" to "Fileconvert"))
                    }
                }
            }
        }
    }

    @Synchronized
    override fun convertFile(path: String, fileName: String, bean: RealmOutFileBean) {
        LogUtils.d("转换次数查看", "switchFileSuccess")
        RealmTransactionHelper.execute({ realm ->
            // 保存转换的记录
            realm.createObject(
                RealmWordBean::class.java,
                UUID.randomUUID().toString()
            ).run {
                this.title = when {
                    path.endsWith(".pdf") -> {
                        this.fileType = 2
                        "${fileName}.pdf"
                    }

                    path.endsWith(".doc") || path.endsWith(".docx") -> {
                        this.fileType = 1
                        "${fileName}.doc"
                    }

                    path.endsWith(".xls") || path.endsWith(".xlsx") -> {
                        this.fileType = 3
                        "${fileName}.xls"
                    }

                    else -> {
                        this.fileType = 4
                        "${fileName}.ppt"
                    }
                }
                this.wordPath = path
            }
        }, {
            LogUtils.d("转换文件相关", "转换成功了!!!!!!!!")
            // Clamped so extra callbacks cannot push the pending count below zero.
            if (--IntentExtras.SCAN_MODE_CODE < 0) {
                IntentExtras.SCAN_MODE_CODE = 0
            }
            // Finishes the row's bar from its current fake value up to the full 10000 in 500 ms.
            fileAdapter.getItemPosition(bean).let {
                // 更新进度动画
                animateProgress(
                    bean.progress,
                    10000,
                    500L,
                    it,
                    bean
                )
            }
        }, {
            // A failed Realm write is handled the same as a failed conversion.
            onConvertFailed(bean)
        })
    }

    /**
     * 转换失败
     */
    @Synchronized
    override fun onConvertFailed(bean: RealmOutFileBean) {
        LogUtils.d("转换次数查看", "switchFileFailed")
        if (--IntentExtras.SCAN_MODE_CODE < 0) {
            IntentExtras.SCAN_MODE_CODE = 0
        }
        // A value of 0 hides the row's progress bar; the "progress" payload lets the adapter
        // rebind only that part.
        bean.showProgress = 0
        fileAdapter.notifyItemChanged(fileAdapter.getItemPosition(bean), "progress")
        ToastUtil.show("${bean.title}转换失败")
    }

    /**
     * 播放进度动画
     */
    fun animateProgress(
        start: Int,
        end: Int,
        durationMillis: Long,
        position: Int,
        realmOutFileBean: RealmOutFileBean
    ) {
        // Animators are keyed by adapter position. The old one is cancelled so two animations
        // never write the same row's progress.
        fileAdapter.animators[position]?.cancel()
        ValueAnimator.ofInt(start, end).apply {
            interpolator = LinearInterpolator()
            duration = durationMillis
            addUpdateListener { animation ->
                val intValue = animation.animatedValue as Int
                realmOutFileBean.progress = intValue
                // Only the success animation reaches 10000. The start animation stops at 5000 to
                // 8999, so completion is only shown after convertFile.
                if (intValue == 10000) {
                    realmOutFileBean.showProgress = 0
                    realmOutFileBean.progress = 0
                    // Navigation happens only when this is the last pending file and the fragment
                    // is resumed; otherwise a MessageEvent("6") is posted.
                    if (isResumed && IntentExtras.SCAN_MODE_CODE == 0) {
                        // 全部转换完成 跳转页面
                        ToastUtil.show("转换成功~")
                        RouteNavigator.navigate(
                            this@ChangeOtherAppFragment,
                            "/scanner/DocumentChangeActivity",
                            bundleOf("tabPos" to 0)
                        )
                    } else {
                        postEvent(MessageEvent("6"))
                    }
                }
                // Called on every frame, including the final reset frame, so the row shows 0 and
                // hides its bar.
                fileAdapter.notifyItemChanged(position, "progress")
            }
            this.start()
        }.also {
            fileAdapter.animators[position] = it
        }
    }

    override fun setPageBean(bean: ChangePageBean) {
        this.bean = bean
    }

    @NeedPermission(
        value = [
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )
    private fun startAnim() {
        // Each success or failure callback subtracts one from this count.
        IntentExtras.SCAN_MODE_CODE = fileList.size
        // Locked during the run so the batch cannot be started twice.
        mBinding.txtStart.setLocked(true)
        fileList.forEachIndexed { _, item ->
            item.showProgress = 1
            item.progress = 0
            val itemPosition = fileAdapter.getItemPosition(item)
            fileAdapter.notifyItemChanged(itemPosition, "progress")
            // Simulated progress: it climbs to a random 5000–8999 over 30–40 seconds and waits
            // there for the real result.
            animateProgress(
                0,
                Random().nextInt(4000) + 5000,
                30000L + Random().nextInt(10000),
                itemPosition,
                item
            )
            // Started after the animation, so convertFile finds an animator to cancel and replace
            // for this position.
            mPresenter.startConvert(item, bean.file_chang_type)
        }
    }
}
