/*
 * Lists documents imported from a WeChat mini program and converts the selected ones through the
 * presenter, showing an animated progress bar on each row. An import starts from a popup that
 * launches the mini program. Its result arrives as event code 5, is saved through
 * OutFileRepository, and then loadFiles queries the stored files, and FileListLoader fills the
 * adapter and preselects the new ones. The start button copies the selection into selectedFiles
 * and runs startAnim, which sets IntentExtras.SCAN_MODE_CODE to the batch size. Each success or
 * failure callback counts it back down, and the popup and a new start are allowed only while it is
 * 0. handleItem must run before any of this, because changePageBean is lateinit.
 */
package com.elvivan.implement_module_function.document_change.fromwx

import com.elvivan.picedit.editocr.newresult.fragment.son.postEventDefault
import android.Manifest
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import aop.NeedsPermission
import aop.SingleClick
import event.MessageEvent
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.bean.ChangePageBean
import com.elvivan.implement_module_function.databinding.EmptyChangeFromwxBinding
import com.elvivan.implement_module_function.databinding.FragmentChangeFromWxBinding
import com.elvivan.implement_module_function.document_change.other.FileOtherAppAdapter
import com.elvivan.module.common.bean.RealmOutFileBean
import com.elvivan.module.common.bean.RealmWordBean
import com.elvivan.module.common.bean.WxFilesBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.convert.ConvertContract
import app.convert.DocumentConvertPresenter
import dagger.hilt.android.AndroidEntryPoint
import app.document.data.OutFileListCallback
import app.document.data.OutFileRepository
import app.document.data.RealmTransactionHelper
import app.lifecycle.ElseBranch
import app.lifecycle.EmptyBranch
import json.JsonUtils
import lifecycle.LifecycleBinder
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.viewpager.base.LegacyItemHandler
import app.viewpager.base.SmartPagerItem
import popup.PopupManager
import io.reactivex.Observable
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.resource.RouteNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.AppSettings
import state.IntentExtras
import toast.ToastHelper
import app.resource.AdViewHelper
import app.wechat.WxApiManager
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ChangeFromWxFragment
    : Hilt_ChangeFromWxFragment<FragmentChangeFromWxBinding, ConvertContract.View2, DocumentConvertPresenter>(),
    LegacyItemHandler, ConvertContract.View2 {
    // The files of the current conversion batch. They come either from the adapter's selection on
    // start or from FileListLoader's preselection, and showClearPopup empties the list.
    private val selectedFiles = mutableListOf<RealmOutFileBean>()
    // Lazy, so mBinding is first read when the adapter is first used, which must be after the view
    // binding exists.
    private val fileAdapter: FileOtherAppAdapter by lazy {
        FileOtherAppAdapter(mBinding.txtStart)
    }
    // Inflated once. Its start button opens the same import popup as img_pop, so an import can
    // begin from the empty state.
    private val emptyBinding: EmptyChangeFromwxBinding by lazy {
        EmptyChangeFromwxBinding.inflate(layoutInflater).apply {
            txtStart.setOnClickListener { showClearPopup() }
        }
    }
    // The mini program path's type comes from file_chang_type: 1 gives pdf, 2 gives word, and any
    // other value gives excel. For example, 2 builds "pages/select/select?type=word".
    private val popup: GoWxXPopup by lazy {
        GoWxXPopup(requireContext()).apply {
            this.setListener {
                WxApiManager.init(requireActivity().application, "YOUR_WX_APP_ID")
                val api: IWXAPI =
                    WXAPIFactory.createWXAPI(this.context, "YOUR_WX_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
                req.path =
                    "pages/select/select?type=${
                        when (changePageBean.file_chang_type) {
                            1 -> "pdf"
                            2 -> "word"
                            else -> "excel"
                        }
                    }"
                req.miniprogramType = 0
                api.sendReq(req)
            }
        }
    }
    // Set only by handleItem. Reading it earlier, from the popup listener, loadFiles or startAnim,
    // throws UninitializedPropertyAccessException.
    private lateinit var changePageBean: ChangePageBean
    // Enabled so that messageEventBusMain receives the import result (code 5).
    override fun isEventBusEnabled(): Boolean = true
    override fun handleItem(bean: SmartPagerItem) {
        this.changePageBean = bean as ChangePageBean
    }

    override fun onFirstResume() {
        super.onFirstResume()
        setClickListenersVarargs(mBinding.imgPop, mBinding.txtStart)
    }

    override fun onViewReady() {
        super.onViewReady()
        mBinding.refreshLayout
            .setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    // The query is async and refresh finishes at once. Page 0 means nothing is
                    // preselected, and load-more is switched off because onLoadMore does nothing.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        loadFiles(0)
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                    }
                }
            )
        mBinding.recyclerView.adapter = fileAdapter
    }

    override fun onResumeHook() {
        super.onResumeHook()
        // Auto-refresh runs only on the first resume. Later reloads come from the import event.
        if (!show) {
            mBinding.refreshLayout.autoRefresh()
        }
        show = true
        // SHOW_WX_POPUP is reset before the popup opens, so one setting opens it only once.
        if (IntentExtras.SHOW_WX_POPUP == 1) {
            IntentExtras.SHOW_WX_POPUP = 0
            showClearPopup()
        }
        LogUtils.d("什么鬼问题啊", "onVisible")
    }

    private var show: Boolean = false

    // Opens the import popup only when no conversion is pending. It clears both the fragment's and
    // the adapter's selection first, which leaves the start button disabled because the selected
    // size is then 0.
    private fun showClearPopup() {
        if (IntentExtras.SCAN_MODE_CODE == 0) {
            selectedFiles.clear()
            fileAdapter!!.clearSelected()
            AdViewHelper.setDisabled(mBinding.txtStart, fileAdapter.selectedList.size <= 0)
            PopupManager
                .Builder(context)
                .asCustom(popup)
                .show()
        } else {
            ToastHelper.show("当前有进行的任务，请稍后")
        }
    }

    // page is not a page index. It is the number of just-imported files to preselect, and 0
    // preselects none.
    private fun loadFiles(
        page: Int,
    ) {
        val callback =
            FileListLoader(
                position = page,
                fragment = this,
            )
        // For file_chang_type 1 the query asks for stored types 1 and 3, which messageEventBusMain
        // gives to .doc/.docx and to other urls. Any other value asks for type 2, which it gives
        // to .pdf.
        val type = if (changePageBean.file_chang_type == 1) arrayOf(1, 3) else arrayOf(2)
        OutFileRepository.queryWxOutFilesAsync(callback, type)
    }

    // Result callback for a finished conversion. In an async Realm transaction it stores a
    // RealmWordBean keyed by a random UUID, with its own type codes: pdf 2, doc/docx 1, xls/xlsx
    // 3, anything else 4. On success the pending count drops and the row's bar animates from its
    // current value to 10000 in 500 ms. A transaction error goes to showConvertFailed.
    @Synchronized
    override fun showDownloadedFile(
        path: String,
        fileName: String,
        bean: RealmOutFileBean,
    ) {
        RealmTransactionHelper.executeAsync({
            val wordBean: RealmWordBean = it.createObject(RealmWordBean::class.java,UUID.randomUUID().toString())
            wordBean.title = fileName
            wordBean.fileType =
                when {
                    path.endsWith(".pdf") -> 2
                    path.endsWith(".doc") || path.endsWith(".docx") -> 1
                    path.endsWith(".xls") || path.endsWith(".xlsx") -> 3
                    else -> 4
                }
            wordBean.wordPath = path
        }, {
            // The count is clamped at 0. Only exactly 0 lets the popup or a new start through.
            IntentExtras.SCAN_MODE_CODE--
            if (IntentExtras.SCAN_MODE_CODE < 0) {
                IntentExtras.SCAN_MODE_CODE = 0
            }
            val position = fileAdapter.getItemPosition(bean)
            animateProgress(bean.progress, 10000, 500, position, bean)
        }, {
            showConvertFailed(bean)
        })
    }

    // Also counts one pending conversion down. It hides the bar and redraws only that row with the
    // "progress" payload.
    @Synchronized
    override fun showConvertFailed(bean: RealmOutFileBean) {
        IntentExtras.SCAN_MODE_CODE--
        if (IntentExtras.SCAN_MODE_CODE < 0) {
            IntentExtras.SCAN_MODE_CODE = 0
        }
        bean.showProgress = 0
        fileAdapter.notifyItemChanged(fileAdapter.getItemPosition(bean), "progress")
        ToastHelper.show(bean.title + "转换失败")
        LogUtils.d("失败了呢", bean.title, fileAdapter.getItemPosition(bean))
    }

    // Progress runs from 0 to 10000. Any animator already stored for this position is cancelled,
    // so two animators never write the same row. At 10000 the bar resets and hides. The app then
    // shows the success toast and opens DocumentChangeActivity on tab 0 only if this fragment is
    // visible and no conversion is pending. Otherwise, for example when 2 of 3 files are still
    // converting, it posts MessageEvent(6).
    private fun animateProgress(
        start: Int,
        end: Int,
        duration: Long,
        position: Int,
        realmOutFileBean: RealmOutFileBean,
    ) {
        (fileAdapter.animatorMap[position] as? ValueAnimator?)?.cancel()
        val animator =
            ValueAnimator
                .ofInt(start, end)
                .apply {
                    interpolator = LinearInterpolator()
                    this.duration = duration
                    addUpdateListener { animation ->
                        val progress = animation.animatedValue as Int
                        realmOutFileBean.progress = progress
                        if (progress == 10000) {
                            realmOutFileBean.showProgress = 0
                            realmOutFileBean.progress = 0
                            if (this@ChangeFromWxFragment.isVisible &&
                                IntentExtras.SCAN_MODE_CODE == 0
                            ) {
                                ToastHelper.show("转换成功~")
                                RouteNavigator.navigate(
                                    this@ChangeFromWxFragment,
                                    "/common/DocumentChangeActivity",
                                    bundleOf("tabPos" to 0),
                                )
                            } else {
                                postEventDefault(MessageEvent(6))
                            }
                        }
                        fileAdapter.notifyItemChanged(position, "progress")
                    }
                    start()
                }
        fileAdapter.animatorMap[position] = animator
    }

    // Shows a simulated progress for every selected file while the presenter converts it.
    @NeedsPermission(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun startAnim() {
        // For example, 3 selected files set the count to 3. Each success or failure removes one,
        // so it reaches 0 after the last file.
        IntentExtras.SCAN_MODE_CODE = selectedFiles.size
        AdViewHelper.setDisabled(mBinding.txtStart, true)
        for (realmOutFileBean in selectedFiles) {
            realmOutFileBean.showProgress = 1
            realmOutFileBean.progress = 0
            val position = fileAdapter.getItemPosition(realmOutFileBean)
            fileAdapter.notifyItemChanged(position, "progress")
            // The simulated bar stops between 5000 and 8999 after 30000 to 39999 ms. Only
            // showDownloadedFile carries it to 10000.
            animateProgress(0, Random().nextInt(4000) + 5000, 30000L + Random().nextInt(10000), position, realmOutFileBean)
            presenter.convertFileTo(realmOutFileBean, realmOutFileBean.path, changePageBean.file_chang_type)
        }
    }

    // Event code 5 carries the mini program result as WxFilesBean JSON, and each entry is saved
    // with type 1 for doc/docx, 2 for pdf and 3 for anything else. After one second on the main
    // thread, bound to this lifecycle, the list reloads and preselects as many rows as were
    // imported.
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        if (messageEvent.code == 5){
            LogUtils.d("当前的回调啊", "22222")
            val data = messageEvent.data as String
            val dataBean = JsonUtils.fromJson<WxFilesBean>(data,object : TypeToken<WxFilesBean>(){}.type )
            dataBean.data.forEach {
                val fileType = when {
                    it.url.endsWith(".doc") || it.url.endsWith(".docx") -> 1
                    it.url.endsWith(".pdf") -> 2
                    else -> 3
                }
                OutFileRepository.saveWxOutFile(it.name, it.url, it.size, fileType)
            }
            LogUtils.d("当前的回调啊", "3333")
            showLoadingMessage("正在导入，请稍后~")
            Observable
                .timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(LifecycleBinder.bindLifecycle(scopeProvider()))
                .subscribe { loadFiles(dataBean.data.size) }
        }
    }


    // For a non-VIP user, txt_start opens the VIP center and converts nothing. Otherwise the
    // adapter's selection is copied into selectedFiles before clearSelected, so the batch keeps
    // those files.
    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.img_pop -> {
                showClearPopup()
            }

            R.id.txt_start -> {
                if (!AppSettings.isVip()) {
                    RouteNavigator.openPage(this@ChangeFromWxFragment, "/common/mine/VipCenterActivity", null, false)
                    return
                }
                if (IntentExtras.SCAN_MODE_CODE == 0) {
                    selectedFiles.clear()
                    selectedFiles.addAll(fileAdapter.selectedList)
                    fileAdapter.clearSelected()
                    startAnim()
                } else {
                    ToastHelper.show("当前有进行的任务，请稍后")
                }
            }
        }
    }

    // A nested class holding the fragment explicitly. It reads the fragment's private members
    // (fileAdapter, emptyBinding, selectedFiles) directly.
    class FileListLoader(
        private val position: Int,
        private val fragment: ChangeFromWxFragment,
    ) : OutFileListCallback {
        override fun onOutFilesLoaded(mutableList: MutableList<RealmOutFileBean>) {
            LogUtils.d("当前的回调啊", "4444", mutableList.isEmpty())
            val empty = mutableList.isEmpty()
            val result =
                if (empty) {
                    // With no files, the empty view with its own start button replaces the list,
                    // and img_pop is hidden.
                    fragment.fileAdapter.setEmptyView(fragment.emptyBinding.root)
                    fragment.mBinding.imgPop.visibility = View.GONE
                    EmptyBranch(empty)
                } else {
                    ElseBranch(empty)
                }
            result.otherwise {
                fragment.mBinding.imgPop.visibility = View.VISIBLE
                fragment.fileAdapter.setList(mutableList)
            }

            // Closes the import's loading view, also for an import of no files.
            fragment.showLoadingView()
            // Preselect the files that were just imported, as many as the list holds.
            if (position != 0) {
                // After 800 ms the first position rows are selected and the start button is
                // enabled. For example, position 5 with 3 loaded rows selects all 3, because of
                // minOf.
                fragment.mBinding.recyclerView.postDelayed({
                    for (i in 0 until minOf(position, mutableList.size)) {
                        fragment.selectedFiles.add(mutableList[i])
                        fragment.fileAdapter.addSelected(mutableList[i])
                    }
                    AdViewHelper.setDisabled(fragment.mBinding.txtStart, false)
                }, 800)
            }
        }
    }
}
