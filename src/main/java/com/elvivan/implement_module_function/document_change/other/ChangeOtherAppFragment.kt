/*
 * Lists output files from OutFileRepository in a pull-to-refresh list, converts every listed file
 * when the start button is pressed, and shows each row's progress with an animation until the
 * presenter reports back. The page bean passed to handleItem picks which file types are queried
 * and which conversion type is sent to the presenter, so it must be set before the first load.
 * IntentExtras.SCAN_MODE_CODE counts running conversions. startAnim sets it to the batch size,
 * each success or failure lowers it, and a new batch starts only when it is zero. A success saves
 * a RealmWordBean, then runs the row's animation to 10000, which clears the progress and either
 * opens the document tab or posts an event.
 */
package com.elvivan.implement_module_function.document_change.other

import com.elvivan.implement_module_scanner.ui.function.documentChange.other.ExplainAppPop
import android.Manifest
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import aop.NeedsPermission
import aop.SingleClick
import branch.isTrue
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.bean.ChangePageBean
import com.elvivan.implement_module_function.databinding.FragmentChangeOtherAppBinding
import com.elvivan.module.common.bean.RealmOutFileBean
import com.elvivan.module.common.bean.RealmWordBean
import app.convert.ConvertContract
import app.convert.DocumentConvertPresenter
import dagger.hilt.android.AndroidEntryPoint
import app.entrypoint.KeepAnnotation
import event.MessageEvent
import io.realm.Realm
import java.util.Random
import java.util.UUID
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.fragment.BaseMvpFragment
import app.resource.RouteNavigator
import app.viewpager.base.LegacyItemHandler
import app.viewpager.base.SmartPagerItem
import popup.PopupDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.route.IntentExtras
import app.document.data.OutFileListCallback
import app.document.data.OutFileRepository
import app.document.data.RealmTransactionHelper
import toast.showToast
import app.util.AppSettings
import ext.visible

@AndroidEntryPoint
@KeepAnnotation
class ChangeOtherAppFragment : Hilt_ChangeOtherAppFragment<FragmentChangeOtherAppBinding, ConvertContract.View2, DocumentConvertPresenter>(),
    LegacyItemHandler,
    ConvertContract.View2 {

    /**
     * The start button is handed to the adapter. The adapter is lazy, so it is built in
     * onViewReady, once mBinding exists.
     */
    private val adapter: FileOtherAppAdapter by lazy { FileOtherAppAdapter(mBinding.txtStart) }

    private lateinit var bean: ChangePageBean
    private val explainPop: ExplainAppPop by lazy { ExplainAppPop(requireContext()) }
    /**
     * Holds the files of the current batch. A start click refills it with every adapter file, and
     * the first load may add the preselected first item.
     */
    private val selectedFiles = mutableListOf<RealmOutFileBean>()
    /**
     * Only the first resume triggers autoRefresh, because this flag is set after the check on
     * every resume. Later resumes keep the list as it is.
     */
    private var loaded = false
    /**
     * Keeps the preselection of an externally supplied file to a single load, even across
     * refreshes.
     */
    private var preselected = false

    override fun onResumeHook() {
        super.onResumeHook()

        if (!loaded) {
            mBinding.refreshLayout.autoRefresh()
        }

        loaded = true
    }


    override fun onFirstResume() {
        super.onFirstResume()
        // Listeners are attached once, on the first resume. onClick then routes taps by view id.
        mBinding.apply { setClickListeners(imgPop, txtStart) }
    }


    override fun onViewReady() {
        super.onViewReady()

        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFileList()
                mBinding.refreshLayout.finishRefresh()
                // The query delivers the whole list in one callback, so load-more is switched off.
                mBinding.refreshLayout.setEnableLoadMore(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Shares the fragment's monitor with showConvertFailed, so counter updates from the two
     * callbacks do not interleave.
     */
    @Synchronized
    override fun showDownloadedFile(path: String, fileName: String, bean: RealmOutFileBean) {
        LogUtils.d("转换次数查看", "switchFileSuccess")


        // The first lambda writes the converted-file record in a Realm transaction. The second
        // continues with the counter and animation, and the third reports the file as failed.
        RealmTransactionHelper.execute(
            { realm ->
                saveConvertedFileBean(fileName, path, realm)
            },
            {
                LogUtils.d("转换文件相关", "转换成功了!!!!!!!!")
                // One running conversion fewer; never below zero
                IntentExtras.SCAN_MODE_CODE--
                if (IntentExtras.SCAN_MODE_CODE < 0) IntentExtras.SCAN_MODE_CODE = 0
                val pos = adapter.positionOf(bean)
                // Replaces the slow animation with a 500 ms run from the row's current progress up
                // to 10000.
                startProgressAnimation(bean.progress, 10000, 500, pos, bean)
            },
            { showConvertFailed(bean) }
        )
    }

    private fun startProgressAnimation(from: Int, to: Int, duration: Long, position: Int, realmOutFileBean: RealmOutFileBean) {
        // Cancels any animator already driving this row, so two animators never write the same
        // bean.
        adapter.animators()[position]?.cancel()

        // Linear interpolation: from 0 to 7000 over 35000 ms gives about 3500 at 17.5 s.
        ValueAnimator.ofInt(from, to).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int

                realmOutFileBean.setProgress(value)
                // 10000 marks a finished conversion
                if (value == 10000) {
                    realmOutFileBean.setShowProgress(0)
                    realmOutFileBean.setProgress(0)

                    // Navigates only when this page is visible and no other conversion is still
                    // running. Otherwise it posts event 6.
                    if (isVisible && IntentExtras.SCAN_MODE_CODE == 0) {
                        showToast("转换成功~")
                        RouteNavigator.navigate(
                            this@ChangeOtherAppFragment, "/common/DocumentChangeActivity",
                            bundleOf("tabPos" to 0)
                        )
                    } else {
                        postEvent(MessageEvent(6))
                    }

                }
                // The "progress" payload lets the adapter rebind only the progress part of the
                // row.
                adapter.notifyItemChanged(position, "progress")
            }
            start()
        }.let { adapter.animators()[position] = it }
    }

    @Synchronized
    override fun showConvertFailed(bean: RealmOutFileBean) {
        LogUtils.d("转换次数查看", "switchFileFailed")
        IntentExtras.SCAN_MODE_CODE--
        if (IntentExtras.SCAN_MODE_CODE < 0) IntentExtras.SCAN_MODE_CODE = 0
        bean.setShowProgress(0)
        adapter.notifyItemChanged(adapter.positionOf(bean), "progress")
        showToast("${bean.title}转换失败")
    }

    override fun handleItem(bean: SmartPagerItem) {
        // Throws ClassCastException if the item is not a ChangePageBean.
        this.bean = bean as ChangePageBean
    }

    private fun loadFileList() {

        OutFileRepository.queryNonWxOutFilesAsync(
            object : OutFileListCallback {
                override fun onOutFilesLoaded(files: MutableList<RealmOutFileBean>) {
                    // Both branches set the data. An empty list also gets the empty layout and
                    // hides the info button.
                    files.isEmpty()
                        .isTrue {
                            adapter.setData(files)
                            adapter.setEmptyLayout(R.layout.empty_other_app)
                            mBinding.imgPop.visibility = View.GONE
                        }.otherwise {
                            mBinding.imgPop.visibility = View.VISIBLE
                            adapter.setData(files)
                        }

                    // A file handed in from outside is preselected, on the first load that lists it
                    if (!bean.fileName.isNullOrEmpty() && !preselected && files.isNotEmpty()) {
                        preselected = true
                        selectedFiles.add(adapter.getItem(0))
                        // Posted so the selection is applied after the RecyclerView has taken the
                        // new data.
                        mBinding.recyclerView.post {
                            adapter.selectItem(adapter.getItem(0))
                            mBinding.txtStart.visible(false)
                        }
                    }
                }
            }, if (bean.file_chang_type == 1) arrayOf(1,3) else arrayOf(2))
    }

    private fun saveConvertedFileBean(destinationFileName: String, path: String, realm: Realm) {
        val bean = realm.createObject(
            RealmWordBean::class.java, UUID.randomUUID()
                .toString()
        )
        bean.setTitle(destinationFileName)
        // Suffix checks are case-sensitive, so "a.PDF" falls through to 4. ".docx" is tested
        // explicitly because it does not end in ".doc".
        val type = when {
            path.endsWith(".pdf") -> 2
            path.endsWith(".doc") || path.endsWith(".docx") -> 1
            path.endsWith(".xls") || path.endsWith(".xlsx") -> 3
            else -> 4
        }
        bean.setFileType(type)
        bean.setWordPath(path)
    }


    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startAnim() {
        // The counter is set before any conversion starts, so after the last success or failure it
        // is back at 0.
        IntentExtras.SCAN_MODE_CODE = selectedFiles.size
        mBinding.txtStart.visible(true)
        selectedFiles.forEachIndexed { _, it ->
            it.setShowProgress(1)
            it.setProgress(0)
            val pos = adapter.positionOf(it)
            adapter.notifyItemChanged(pos, "progress")
            // Simulated progress: the target is 5000–8999 and the duration 30000–39999 ms. For
            // example, nextInt(4000)=2000 gives 7000. It never reaches 10000 on its own, so only a
            // reported success finishes a row.
            startProgressAnimation(0, Random().nextInt(4000) + 5000, Random().nextInt(10000) + 30000L, pos, it)
            presenter.convertFile(it, bean.file_chang_type)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.img_pop -> {
                PopupDialog.Builder(context)
                    .asCustom(explainPop)
                    .show()
            }

            R.id.txt_start -> {
                // Non-VIP users are sent to the VIP centre and no batch starts.
                if (!AppSettings.isVip()) {
                    RouteNavigator.open(this, "/common/mine/VipCenterActivity", null, false)
                    return
                }
                if (IntentExtras.SCAN_MODE_CODE == 0) {
                    selectedFiles.clear()
                    // The batch is every file in the adapter, not only a preselected one. Row
                    // states are reset before the animations begin.
                    selectedFiles.addAll(adapter.allFiles())
                    adapter.resetStates()
                    startAnim()
                } else {
                    showToast("当前有进行的任务，请稍后")
                }
            }
        }
    }

}
