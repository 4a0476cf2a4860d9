/*
 * Lists the files imported from the mini program, filtered by the page's conversion type. It lets
 * the user pick files, converts them through the presenter, and drives a progress animation on
 * each row. A `CS_WX_1` event carries the import result: each entry is saved to
 * `OutFileRepository`, then the list is queried again with the import count so the new rows come
 * back selected. Starting a batch copies the selection into `outFiles`, sets the shared counter
 * `IntentExtras.SCAN_MODE_CODE` to the batch size and calls `convertFile` for each file. Each
 * success or failure callback lowers the counter, and a value of 0 means no batch is running.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx

import io.reactivex.android.schedulers.AndroidSchedulers
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import JvFgY0ekeuj3gC3cEgv0.YVlBLvQ9QJjyggQIPjLi_2
import android.Manifest
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import aop.NeedsPermission
import aspect.SingleClick
import page.PageBeanSetter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.bean.ChangePageBean
import com.elvivan.implement_module_function.document_change.fromwx.GoWxXPopup
import com.elvivan.module.common.bean.WxFilesBean
import com.elvivan.module.common.bean.WxFilesBean.Data
import com.elvivan.implement_module_function.databinding.EmptyChangeFromwxBinding
import com.elvivan.implement_module_function.databinding.FragmentChangeFromWxBinding
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.FileOtherAppAdapter
import com.elvivan.module.common.bean.RealmOutFileBean
import com.elvivan.module.common.bean.RealmWordBean
import com.lxj.xpopup.XPopup
import toast.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import app.document.data.OutFileListCallback
import app.document.data.OutFileRepository
import app.document.data.RealmTransactionHelper
import event.MessageEvent
import app.lifecycle.ElseBranch
import app.lifecycle.EmptyBranch
import io.realm.Realm
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2
import json.JsonUtils
import wechat.MiniProgramRequest
import wechat.WeChatHelper
import presenter.DefaultAlertPresenter
import presenter.StatusContract
import purchase.PurchaseManager
import router.navigateTo
import lifecycle.LifecycleBinder
import state.IntentExtras
import viewext.ViewVisibilityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class ChangeFromWxFragment :
    Hilt_ChangeFromWxFragment<FragmentChangeFromWxBinding, StatusContract.StatusPresenter, DefaultAlertPresenter>(),
    PageBeanSetter<ChangePageBean>, StatusContract.StatusPresenter {
    /**
     * Set through `setPageBean`. Because it is `lateinit`, it must be set before the popup
     * listener, `queryOutFileData` or `startAnim` reads `file_chang_type`, or those reads throw.
     */
    private lateinit var bean: ChangePageBean
    /**
     * Stays false until the first `onVisible`, so only the first visit starts an automatic
     * refresh.
     */
    var autoRefresh = false
    /**
     * Created on first use, and it is handed the start button, so `mBinding` must already exist at
     * that point.
     */
    private val fileAdapter: FileOtherAppAdapter by lazy { FileOtherAppAdapter(mBinding.txtStart) }
    /**
     * Inflated once and reused as the adapter's empty view; its own start text opens the same
     * popup as the header icon.
     */
    private val emptyBinding by lazy {
        EmptyChangeFromwxBinding.inflate(layoutInflater).apply {
            txtStart.setOnClickListener {
                showPopup()
            }
        }
    }

    override fun setPageBean(bean: ChangePageBean) {
        this.bean = bean
    }

    override fun initView() {
        super.initView()
        with(mBinding) {
            // Both views go through `onClick` below.
            setOnClickListener(imgPop, txtStart)
        }
    }

    /**
     * Built once per fragment. Its listener picks the page path's `type` value from
     * `file_chang_type`: 1 gives "pdf", 2 gives "word" and any other value gives "excel". For
     * example, type 2 launches "pages/select/select?type=word".
     */
    private val goWxPopup: GoWxXPopup by lazy {
        GoWxXPopup(requireContext())
            .apply {
                setListener {
                    val activity = requireActivity()
                    val request = MiniProgramRequest()
                    request.setAppId("YOUR_WX_APP_ID")
                    request.setOriginalId("YOUR_WX_ORIGINAL_ID")
                    var path = "pages/select/select?type="
                    path += when (bean.file_chang_type) {
                        1 -> "pdf"
                        2 -> "word"
                        else -> "excel"
                    }
                    request.setPath(path)
                    WeChatHelper.launchMiniProgram(
                        activity,
                        request
                    )
                }
            }
    }

    /**
     * The current batch, filled either from the selection when the start button is tapped or from
     * the preselected imported rows; `startAnim` walks this list.
     */
    private val outFiles = mutableListOf<RealmOutFileBean>()
    /**
     * Opens only while the counter is 0, so a new import cannot start during a running batch. It
     * empties the batch and the selection, and then hides the start button, because a selection
     * size of 0 makes the gone flag true.
     */
    fun showPopup() {
        if (IntentExtras.SCAN_MODE_CODE == 0) {
            outFiles.clear()
            fileAdapter.clearSelection()
            ViewVisibilityUtils.setGone(mBinding.txtStart, fileAdapter.selectedList.size <= 0)
            XPopup.Builder(context)
                .asCustom(goWxPopup)
                .show()
        } else {
            ToastUtil.show("当前有进行的任务，请稍后")
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Refresh reloads with size 0, so nothing is preselected. `finishRefresh` runs at once and
        // does not wait for the asynchronous query.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryOutFileData(0)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
        })

        mBinding.recyclerView.adapter = fileAdapter
    }

    /**
     * Cancels any animator already stored for this position, so only one animator writes to a row.
     * It then steps `progress` linearly and notifies the row with the "progress" payload on every
     * frame. `ofInt` ends exactly on `end`, so the completion branch fires only when `end` is
     * 10000. That happens for the success animation; the start animations stop between 5000 and
     * 8999.
     */
    fun animateProgress(start: Int, end: Int, duration: Long, position: Int, realmOutFileBean: RealmOutFileBean) {
        // 取消之前的动画
        val value: ValueAnimator? = fileAdapter.animators[position]
        value?.cancel()

        // 创建新的动画
        val valueAnimatorProgress = ValueAnimator.ofInt(start, end)
        valueAnimatorProgress.interpolator = LinearInterpolator()
        valueAnimatorProgress.duration = duration

        valueAnimatorProgress.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            realmOutFileBean.progress = progress
            if (progress == 10000) {
                realmOutFileBean.showProgress = 0
                realmOutFileBean.progress = 0
                // Navigation to tab 0 happens only if this fragment is resumed and no other file
                // of the batch is still pending; otherwise event "6" is posted.
                if (isResumed && IntentExtras.SCAN_MODE_CODE == 0) {
                    ToastUtil.show("转换成功~")
                    navigateTo(
                        this, "/scanner/DocumentChangeActivity", bundleOf(
                            "tabPos" to 0
                        )
                    )
                } else {
                    postEvent(
                        MessageEvent("6")
                    )
                }
            }
            fileAdapter.notifyItemChanged(
                position,
                "progress"
            )
        }

        valueAnimatorProgress.start()

        // 保存动画以便后续使用
        fileAdapter.animators.set(position, valueAnimatorProgress)
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startAnim() {
        // The counter is set to the full batch size before any conversion starts, so each success
        // or failure callback counts down from it.
        IntentExtras.SCAN_MODE_CODE = outFiles.size
        ViewVisibilityUtils.setGone(mBinding.txtStart, true)
        outFiles.forEachIndexed { index, bean ->
            bean.showProgress = 1
            bean.progress = 0
            val itemIndex = fileAdapter.getItemPosition(bean)
            fileAdapter.notifyItemChanged(itemIndex, "progress")
            // The target is 5000 plus up to 3999, and the duration is 30000 ms plus up to 9999 ms.
            // For example, draws of 1234 and 5000 animate the row to 6234 over 35 s, and it waits
            // there until the result arrives.
            animateProgress(
                0, 5000 + Random().nextInt(4000), 30000L + Random().nextInt(10000), itemIndex,
                bean
            )
            //开始转换
            mPresenter.convertFile(
                bean,
                bean.path,
                this@ChangeFromWxFragment.bean.file_chang_type
            )
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (!autoRefresh) {
            // Posted to the refresh layout's queue, so the refresh starts after the view has run
            // its pending work.
            mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
        }
        autoRefresh = true
        // A flag value of 1 opens the popup once; it is reset to 0 first so later visits do not
        // reopen it.
        if (IntentExtras.SHOW_WX_POPUP == 1) {
            IntentExtras.SHOW_WX_POPUP = 0
            showPopup()
        }
        LogUtils.d("什么鬼问题啊", "onVisible")
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.img_pop -> {
                showPopup()
            }

            R.id.txt_start -> {
                // The busy check is repeated inside the callback because the VIP check returns its
                // answer through this callback. Users who are not VIP are sent to the VIP center
                // with "orderFrom" set to "Fileconvert".
                PurchaseManager.checkVip(requireActivity()) { isVip ->
                    if (isVip) {
                        if (IntentExtras.SCAN_MODE_CODE == 0) {
                            outFiles.clear()
                            // Copied before `clearSelection`, so the batch keeps its files after
                            // the selection is reset.
                            outFiles.addAll(fileAdapter.selectedList)
                            fileAdapter.clearSelection()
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

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun messageEventBusBackground(messageEvent: MessageEvent) {
        when (messageEvent.key) {
            "CS_WX_1" -> {
                LogUtils.d("当前的回调啊", "22222")
                // The event's data must be a JSON string for this cast and parse to succeed.
                val changeFaceSuccessBean: WxFilesBean = JsonUtils
                    .fromJson(
                        messageEvent.data as String,
                        object : TypeToken<WxFilesBean?>() {}.type
                    )
                changeFaceSuccessBean.data
                    .forEachIndexed { _, data: Data ->
                        //按后缀区分文件类型：1.word、2.pdf、3.其他
                        var fileType = 2
                        // The suffix check is case-sensitive. For example, "a.docx" gives 1,
                        // "a.pdf" gives 2, and both "a.xlsx" and "A.PDF" give 3.
                        if (data.url.endsWith(".doc") || data.url.endsWith(".docx")) {
                            fileType = 1
                        } else if (!data.url.endsWith(".pdf")) {
                            fileType = 3
                        }
                        // Each save runs in its own subscription, built from 500 ms, the
                        // main-thread scheduler and a lifecycle binding to this fragment.
                        YVlBLvQ9QJjyggQIPjLi_2
                            .ngB3VjuyYX3eaH0CEyuC(500L, TimeUnit.MILLISECONDS)
                            .ECkXyIPlucyanuy0Q0PV(AndroidSchedulers.mainThread())
                            .BJHPkB09BqP3M9QqPgVg(LifecycleBinder.bindLifecycle(getLifecycleOwner()))
                            .subscribe(H0iuvLgaQLjHV9q3Eguu_2<Long> {
                                OutFileRepository.saveWxOutFile(data.name, data.url, data.size, fileType)
                            })
                    }

                LogUtils.d("当前的回调啊", "3333")
                // The loading message is hidden in `queryOutFileData`'s callback.
                showLoadingMessage("正在导入，请稍后~")
                // Built from 1000 ms, the same scheduler and the same binding, this subscription
                // queries with the number of imported entries so that many rows get preselected.
                YVlBLvQ9QJjyggQIPjLi_2.ngB3VjuyYX3eaH0CEyuC(1000L, TimeUnit.MILLISECONDS)
                    .ECkXyIPlucyanuy0Q0PV(AndroidSchedulers.mainThread())
                    .BJHPkB09BqP3M9QqPgVg(LifecycleBinder.bindLifecycle(getLifecycleOwner()))
                    .subscribe(H0iuvLgaQLjHV9q3Eguu_2<Long> { aLong: Long? ->
                        this@ChangeFromWxFragment.queryOutFileData(changeFaceSuccessBean.data.size)
                    })
            }
        }
    }

    /**
     * The repository answers asynchronously, and the result is moved to the UI thread. An empty
     * result sets the empty view and hides the header icon. Only a non-empty result is passed to
     * `setList`.
     */
    fun queryOutFileData(size: Int) {
        val listener = object : OutFileListCallback {
            override fun onOutFilesLoaded(mutableList: MutableList<RealmOutFileBean>) {
                ThreadUtils.runOnUiThread {
                    LogUtils.d("当前的回调啊", "4444", mutableList.isEmpty())
                    val empty = mutableList.isEmpty()
                    val booleanExt = if (empty) {
                        fileAdapter.setEmptyView(emptyBinding.root)
                        mBinding.imgPop.visibility = View.GONE
                        EmptyBranch(empty)
                    } else {
                        ElseBranch(empty)
                    }
                    //列表不为空时才显示
                    booleanExt.otherwise {
                        mBinding.imgPop.visibility = View.VISIBLE
                        fileAdapter.setList(mutableList)
                    }

                    // Takes up to `size` entries from the start of the query result. A size of 0,
                    // as sent by the listener callback, only reloads the list.
                    hideLoadingDialog()
                    if (size != 0) {
                        mBinding.recyclerView.postDelayed({
                            // If the query returns fewer rows than were imported, `minOf` limits
                            // the loop. For example, size 3 with 2 rows selects 2.
                            for (i in 0 until minOf(size, mutableList.size)) {
                                outFiles.add(mutableList[i])
                                // The imported rows are already listed; they are chosen, not added again.
                                fileAdapter.toggleSelect(mutableList[i])
                            }
                            // The start button is shown after the delay, even when no row was
                            // picked.
                            ViewVisibilityUtils.setGone(mBinding.txtStart, false)
                        }, 800L)
                    }
                }
            }
        }
        // Conversion type 1 lists stored file types 1 and 3, the word and other types used when
        // saving. Any other conversion type lists only type 2, the pdf files.
        OutFileRepository.queryWxOutFilesAsync(
            listener, if (bean.file_chang_type == 1)
                arrayOf(1, 3)
            else arrayOf(2)
        )
    }

    @Synchronized
    override fun onConvertSuccess(path: String, fileName: String, bean: RealmOutFileBean) {
        // Synchronized on this fragment. The record is written in an asynchronous Realm
        // transaction under a random UUID key. When the write succeeds, the row's progress is
        // completed; when it fails, the call goes on to `onConvertFail`.
        RealmTransactionHelper.executeAsync({ realm: Realm ->
            //保存转换后的文件记录
            realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString()).apply {
                var type = 2
                val name: String
                // The name's extension and type follow the path's suffix. For example, fileName
                // "report" with "out.xlsx" gives "report.xls" and type 3, ".docx" gives
                // "report.doc" and type 1, and a path with no matching suffix gives ".ppt" and
                // type 4.
                if (path.endsWith(".pdf")) {
                    name = "${fileName}.pdf"
                } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                    name = "${fileName}.doc"
                    type = 1
                } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
                    name = "${fileName}.xls"
                    type = 3
                } else {
                    name = "${fileName}.ppt"
                    type = 4
                }
                title = name
                //文件类型（1.word、2.pdf、3.excel、4.ppt）
                fileType = type
                wordPath = path
            }
        }, {
            // The counter is lowered, and kept at 0 or more, before the 500 ms animation starts.
            // The last file to finish then sees 0 when its 10000 frame checks whether it should
            // navigate.
            if (--IntentExtras.SCAN_MODE_CODE < 0) {
                IntentExtras.SCAN_MODE_CODE = 0
            }
            val itemPosition = fileAdapter.getItemPosition(bean)
            // The animation starts from the row's current value, so the bar moves on from where
            // the slow animation had reached.
            animateProgress(bean.progress, 10000, 500L, itemPosition, bean)
        }, { e: Throwable ->
            onConvertFail(bean)
        })
    }

    @Synchronized
    override fun onConvertFail(bean: RealmOutFileBean) {
        // The counter is lowered and kept at 0 or more, as on success, so a failed file does not
        // block later batches.
        --IntentExtras.SCAN_MODE_CODE
        if (IntentExtras.SCAN_MODE_CODE < 0) {
            IntentExtras.SCAN_MODE_CODE = 0
        }
        // Hiding the progress here means the row no longer shows the bar.
        bean.showProgress = 0
        fileAdapter.notifyItemChanged(
            fileAdapter.getItemPosition(bean),
            "progress"
        )
        ToastUtil.show("${bean.title}转换失败")
        LogUtils.d(
            "失败了呢", bean.title, fileAdapter.getItemPosition(bean)
        )
    }
}
