/*
 * Hosts the scanner app's four-tab main screen and reacts to files handed in from outside. A
 * ViewPager2 adapter binds the home, document, tool and mine tabs. onCreate runs intent handling
 * and the presenter loads after the first layout pass. onNewIntent repeats the intent handling,
 * then selects the document tab and routes by the "type" extra. Incoming Word, Excel and PDF paths
 * come from AppConfig or intent extras, open a reused import popup and record the file through
 * OutFileRepository, while a coupon banner counts down from a stored start time and a guide can
 * point at the camera button when the file tab is tapped.
 */
package com.elvivan.implement_module_scanner.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.GuideBuilder
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityMainScannerBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment
import com.elvivan.module.common.fileimport.pop.ImportExcelXpopup
import com.elvivan.module.common.fileimport.pop.ImportPdfXpopup
import com.elvivan.module.common.fileimport.pop.ImportWordXpopup
import com.elvivan.scan.home.HomeFragment
import com.elvivan.scan.mine.MineFragment
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import com.elvivan.implement_module_scanner.widget.dialog.MsgWithAdXPopup
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.TimerListener
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import ad.AdManager
import pay.PayInfoStore
import ad.StatusBarHelper
import aop.Permissions
import aop.SingleClick
import callback.Callback
import config.AppConfig
import popup.PopupLauncher
import ext.dimenOf
import guide.GuideComponent
import popup.PopupKit
import io.reactivex.Observable
import app.document.data.OutFileRepository
import router.navigateTo
import io.reactivex.android.schedulers.AndroidSchedulers
import lifecycle.AutoDispose
import servicecenter.ServiceCenterHolder
import analytics.AnalyticsTracker
import user.UserManager
import utils.FileUtils

/**
 * The lazy members below read mBinding, so they are first touched only after super.onCreate has
 * run in onCreate.
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/MainActivity")
class MainActivity : Hilt_MainActivity<ActivityMainScannerBinding, MainContract.View, MainPresenter>(),
    MainContract.View {

    /**
     * Built on the first back press from the home tab and reused after that; the left button ends
     * every activity after a 300 ms delay posted on the root view, and the right button only
     * dismisses the popup.
     */
    private val exitPopup by lazy {
        MsgWithAdXPopup(this).apply {
            configure(
                "温馨提示",
                "是否退出App",
                "确认退出",
                "取消"
            )
            setOnMessageClickListener(object : MsgWithAdXPopup.MessageClickListener {
                override fun onLeftButtonClick() {
                    this@MainActivity.mBinding.root.postDelayed({ com.blankj.utilcode.util.ActivityUtils.finishAllActivities() },300)
                }

                override fun onRightButtonClick() = this@apply.dismiss()
            })
        }
    }

    /**
     * Tab views and fragments are passed in the same order, so page index 0 is home, 1 documents,
     * 2 tools and 3 mine; switchToToolTab, onBackPressed and onNewIntent rely on these indices.
     */
    private val noDataAdapter by lazy {
        SmartViewPager2Adapter.QCCYEen0FluCyuIgV3L3_2(this)
            .MCeyq9gI3ceVjlBnMEjl(false)
            .qQiggPCegLYeBHB3ccYF(false)
            .ca0nIJB3HgPIXvkPqk3u(
                mBinding.tabHome,
                mBinding.tabFile,
                mBinding.tabTool,
                mBinding.tabMine
            )
            .QCCYEen0FluCyuIgV3L3(mBinding.viewPager2)
            .yiekEMngjaHLFBLMQqC9(HomeFragment(),DocumentFragment(),ToolFragment(),MineFragment())
            .yalXeqjCBFv9gJMXlE9M(object : SmartNoDataAdapter.HklIiuMM3MQQiuv3cge3_2 {
                // Runs for taps on any tab, but only the file tab starts the camera-button guide;
                // true is returned for every tab.
                override fun onClick(view: View): Boolean {
                    if (view.id == R.id.tab_file) {
                        showGuide()
                    }
                    return true
                }
            })
    }

    /**
     * Each import popup is created on first use and then reused, so its listeners read path and
     * fileName at click time and see the values set for the latest incoming file.
     */
    private var wordPopup: ImportWordXpopup? = null
    private var excelPopup: ImportExcelXpopup? = null
    private var pdfPopup: ImportPdfXpopup? = null

    /**
     * Set only by the banner's close button; once it is true, login-state callbacks in onResume
     * stop rebuilding and resuming the coupon countdown.
     */
    private var guideShown = false
    /**
     * Current banner countdown; each restart cancels the previous instance before a new one is
     * created, so two timers do not write to the same views.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Index 2 holds ToolFragment in the adapter's fragment order.
     */
    fun switchToToolTab() {
        mBinding.viewPager2.setCurrentItem(2, false)
    }

    /**
     * Shows or hides the coupon banner. A stored coupon time of -1 is the value written when the
     * countdown ends, and it hides the banner, as does a VIP user or a missing coupon guide; any
     * running timer is cancelled in that case.
     */
    private fun refreshCouponTimer() {
        if (AppConfig.getCouponTime() == -1L || UserManager.isVip() || PayInfoStore.getCouponGuide() == null) {
            countDownTimer?.cancel()
            mBinding.adLayout.visibility = View.GONE
            return
        }
        mBinding.tvPrice.text = "¥${PayInfoStore.getGoodsBean()?.price}"
        // The remaining time is the guide's countdown in minutes converted to ms, minus the time
        // elapsed since the stored start; for example, a countdown of 30 started 10 minutes ago
        // gives 1,800,000 − 600,000 = 1,200,000 ms.
        val totalTime =
            PayInfoStore.getCouponGuide()!!.countdown * 60 * 1000L - (System.currentTimeMillis() - AppConfig.getCouponTime())

        // An offer that has already expired resets the stored time to -1, so later calls take the
        // early-return path.
        if (totalTime <= 0) {
            AppConfig.setCouponTime(-1)
            countDownTimer?.cancel()
            mBinding.adLayout.visibility = View.GONE
        } else {
            countDownTimer?.cancel()
            countDownTimer = CountDownTimer(lifecycle, totalTime, 10)
            countDownTimer!!.setListener(object : TimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 3,725,000 ms left gives second 3725 % 60 = 5, minute 62 % 60 =
                    // 2 and hour 1, shown as "01", "02" and "05"; hours wrap at 24, and only
                    // hours, minutes and seconds reach the views.
                    val millisecond = millisUntilFinished % 1000 / 10
                    val second = (millisUntilFinished / 1000 % 60).toInt()
                    val minute = (millisUntilFinished / 1000 / 60 % 60).toInt()
                    val hour = (millisUntilFinished / 1000 / 60 / 60 % 24).toInt()
                    val day = millisUntilFinished / 1000 / 60 / 60 / 24
                    mBinding.tvHour.text = if (hour < 10) "0$hour" else "$hour"
                    mBinding.tvMinute.text = if (minute < 10) "0$minute" else "$minute"
                    mBinding.tvSecond.text = if (second < 10) "0$second" else "$second"
                }

                // Ending the countdown marks the offer expired the same way the expired branch
                // above does.
                override fun onFinish() {
                    AppConfig.setCouponTime(-1)
                    mBinding.adLayout.visibility = View.GONE
                }
            })
            countDownTimer?.start()

            // The analytics event is sent only when the banner goes from hidden to visible, so
            // refreshes while it is already showing do not log it again.
            if (mBinding.adLayout.visibility == View.GONE) {
                AnalyticsTracker.track(this, "NewuserENT.show", mapOf("source" to AppConfig.getSource()))
            }
            mBinding.adLayout.visibility = View.VISIBLE

            // Closing hides the banner for this activity instance only; the stored coupon time is
            // left unchanged.
            mBinding.btnClose.setOnClickListener {
                mBinding.adLayout.visibility = View.GONE
                guideShown = true
            }
            mBinding.btnCoupon.setOnClickListener {
                navigateTo("/scanner/fragment/CouponPopActivity", bundleOf("index" to 3))
            }
            // The buy button reuses the coupon button's click handler, which opens the same route
            // with index 3.
            mBinding.btnBuy.setOnClickListener {
                mBinding.btnCoupon.performClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .apply { ji9ga9M9kLvXlkYC9Ce0(true) }
            .eH90lnLXEYvYPVyBiYec()

        // AdManager.init comes before the preload and the ad scene lookup that run inside the
        // posted block.
        AdManager.init(this)

        // Reading noDataAdapter here builds it for the first time, wiring the four tab views and
        // fragments to the pager.
        mBinding.viewPager2.adapter = noDataAdapter
        mBinding.viewPager2.post {//所有初始化操作放在Layout结束后执行
            // Handles the launching intent once layout is done; later intents arrive through
            // onNewIntent.
            handleIntent(intent)

            presenter.loadCategoryCount()
            presenter.loadArCoreConfig()
            presenter.loadIdentifyConfig()
            presenter.requestIdentifyPhoto()
            presenter.loadCouponGuide()
            presenter.loadShareConfig()
            presenter.loadVipCenterConfig()
            presenter.loadRetainGoods()
            presenter.loadCancelRetainGoods()
            presenter.loadGaoQingConfig()

            AdManager.preload(this)
            // The status-bar helper fields are filled only when an ad scene config exists for this
            // key pair; otherwise they keep their previous values.
            AdManager.getADSenceConfigBean("gromoreInfographic", "AlbumTop")?.let {
                StatusBarHelper.spaceId = it.spaceId
                StatusBarHelper.status = it.status
                StatusBarHelper.isVip = UserManager.isVip()
            }

            AnalyticsTracker.onEvent(this,"start_home_enter")

            // The camera button reaches onClick only after this posted block has run.
            addOnClickListener(mBinding.btnCamera)
        }
    }

    override fun onBackPressed() {
        // Back from any tab other than home returns to home without animation; only the home tab
        // shows the exit popup.
        if (mBinding.viewPager2.currentItem != 0) {
            mBinding.viewPager2.setCurrentItem(0,false)
        } else {
            PopupLauncher.showPopup(this,exitPopup)
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Only the camera button is handled here; other ids get just the base implementation
        // called above.
        when(view.id) {
            R.id.btn_camera -> {
                openCamera()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        presenter.checkUserStatus()

        // Runs on every resume; a successful result string is stored by UserOperateCallback.
        ServiceCenterHolder.getUserOperateService()?.observeUserState(
            this,
            UserOperateCallback()
        )

        // On each login-state change, unless the banner was closed, the countdown is rebuilt from
        // the stored start time and resumed.
        UserManager.observeLoginState(this) {
            if (!guideShown) {
                refreshCouponTimer()
                countDownTimer?.resume()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // intent!! throws if a null intent is delivered.
        handleIntent(intent!!)
        val currentId = intent.getStringExtra("currentId")
        // A missing "type" extra yields -1, which matches no branch, so only the imported-file
        // handling above takes effect.
        when(val type = intent.getIntExtra("type", -1)) {
            // Every handled type first selects the document tab (index 1) without animation before
            // any navigation.
            CameraExActivity.FUNCTION_IDENTIFY,
            CameraExActivity.FUNCTION_HOMEWORK,
            CameraExActivity.FUNCTION_SCAN_DOCUMENT-> {
                mBinding.viewPager2.setCurrentItem(1,false)
                navigateTo("/scanner/document/DocumentDetailActivity",
                    bundleOf(
                        "currentId" to currentId
                    ))
            }
            CameraExActivity.FUNCTION_COUNT->{
                mBinding.viewPager2.setCurrentItem(1,false)
            }
            CameraExActivity.FUNCTION_SCAN_EXCEL,CameraExActivity.FUNCTION_SCAN_WORD,CameraExActivity.FUNCTION_SCAN_PDF->{
                mBinding.viewPager2.setCurrentItem(1,false)
                navigateTo("/scanner/fragment/DocumentResultsActivity")
            }

            CameraExActivity.FUNCTION_OCR -> {
                mBinding.viewPager2.setCurrentItem(1,false)
                navigateTo("/scanner/document/DocumentDetailActivity",
                    bundleOf(
                        "currentId" to currentId
                    ))
            }

            // This type opens document detail with "type" 3 plus the auto_source extra, unlike the
            // plain detail route used by the identify and OCR branches.
            AUTO_SOURCE_TYPE -> {
                mBinding.viewPager2.setCurrentItem(1,false)
                val auto_source = intent.getStringExtra("auto_source")
                navigateTo("/scanner/document/DocumentDetailActivity",
                    bundleOf(
                        "currentId" to currentId,
                        "type" to 3,
                        "auto_source" to auto_source,
                    ))
            }
        }
    }

    /**
     * Picks a file path from AppConfig, then lets non-empty intent extras override it, and
     * dispatches by MIME type to the matching import popup.
     */
    private fun handleIntent(intent: Intent) {
        var out_path: String? = ""
        var out_real_path: String? = ""
        var out_type: String? = ""
        // The stored values are cleared right after they are read, so a single call consumes the
        // stored file.
        if (!TextUtils.isEmpty(AppConfig.getOutPath())) {
            out_path = AppConfig.getOutPath()
            out_type = AppConfig.getOutType()
            out_real_path = AppConfig.getOutRealPath()
            AppConfig.setOutPath("")
            AppConfig.setOutType("")
            AppConfig.setOutRealPath("")
            com.blankj.utilcode.util.LogUtils.d("这里到底什么情况", "0000", out_path, out_type, out_real_path)
        }
        // A non-empty "out_path" extra wins over the stored values; the type and real path are
        // then taken from the intent as well, even if they are null there.
        intent.getStringExtra("out_path").let {
            if (!TextUtils.isEmpty(it)) {
                out_path = it
                out_type = intent.getStringExtra("out_type")
                out_real_path = intent.getStringExtra("out_real_path")
                com.blankj.utilcode.util.LogUtils.d("这里到底什么情况", "1111", out_path, out_type, out_real_path)

            }
        }
        if (!TextUtils.isEmpty(out_path)) {
            // Keeps the text after the last slash, so "/sdcard/a/report.pdf" gives "report.pdf";
            // with no slash, lastIndexOf returns -1 and the whole path is kept.
            val fileName = out_path!!.substring(out_path!!.lastIndexOf("/") + 1)
            com.blankj.utilcode.util.LogUtils.d("这里到底什么情况", "2222", fileName, out_real_path)
            // Unknown or null MIME types match no branch, so no popup is shown.
            when (out_type) {
                "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                    showWord(out_real_path,fileName)
                }
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel" -> {
                    showExcel(out_real_path,fileName)
                }
                "application/pdf" -> {
                    // The PDF popup is built inline, unlike the Word and Excel popups; its
                    // listeners reopen this activity or the conversion screen using the popup's
                    // current path and fileName.
                    if (pdfPopup == null) {
                        pdfPopup = ImportPdfXpopup(this).apply {
                            setListener(object : ImportPdfXpopup.Listener {
                                override fun onPdfToImageClick() {
                                    // onPdfToImageClick and onPdfToImageWithLog send the same
                                    // bundle, except that only this one adds "type" 4.
                                    navigateTo("/scanner/activity/MainActivity",
                                        bundleOf(
                                            "jumpType" to "main_jump_document_pdf_to_image",
                                            "tabPos" to 1,

                                        "outFilePath" to pdfPopup!!.path,
                                        "type" to 4
                                    ))
                                }
                                override fun onPdfToImageWithLog() {
                                    com.blankj.utilcode.util.LogUtils.d("这里到底什么情况", "3333",pdfPopup!!.path)
                                    navigateTo("/scanner/activity/MainActivity",
                                        bundleOf(
                                            "jumpType" to "main_jump_document_pdf_to_image",
                                            "tabPos" to 1,

                                            "outFilePath" to pdfPopup!!.path
                                        ))
                                }
                                override fun onChangeToWord() {
                                    // The three conversion routes differ only in "type" (2, 3, 4)
                                    // and "file_from_type" (3, 4, 5).
                                    navigateTo("/scanner/DocumentChangeActivity",
                                        bundleOf(
                                            "type" to 2,
                                            "file_from_type" to 3,
                                            "file_name_change" to pdfPopup!!.fileName,
                                            "file_path_change" to pdfPopup!!.path
                                        ))
                                }

                                override fun onChangeToExcel() {
                                    navigateTo("/scanner/DocumentChangeActivity",
                                        bundleOf(
                                            "type" to 3,
                                            "file_from_type" to 4,
                                            "file_name_change" to pdfPopup!!.fileName,
                                            "file_path_change" to pdfPopup!!.path
                                        ))
                                }

                                override fun onChangeToPpt() {
                                    navigateTo("/scanner/DocumentChangeActivity",
                                        bundleOf(
                                            "type" to 4,
                                            "file_from_type" to 5,
                                            "file_name_change" to pdfPopup!!.fileName,
                                            "file_path_change" to pdfPopup!!.path
                                        ))
                                }

                                override fun onOutFilesClick() {
                                    navigateTo("/scanner/activity/MainActivity",
                                        bundleOf(
                                            "jumpType" to "main_jump_document_out_files",
                                            "tabPos" to 1
                                        ))
                                }

                            })
                        }
                    }
                    // The other popups are dismissed before this one's path and name are replaced;
                    // out_real_path must be non-null here, or the !! throws.
                    dismissPopups()
                    pdfPopup!!.path = out_real_path!!
                    pdfPopup!!.fileName = fileName

                    // The 500 ms delay is observed on the main thread and bound to the activity's
                    // lifecycle owner before the popup is shown inside a progress dialog.
                    Observable.timer(500,TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(AutoDispose.bindTo(bindLifecycleOwner()))
                        .subscribe {
                            val progressDialog = PopupKit.ProgressDialog(this).setPopup(pdfPopup)
                            progressDialog.show()

                            // The record stores the file name, the path, the file size as a string
                            // and the popup's file type.
                            OutFileRepository.saveOutFile(fileName, pdfPopup!!.path, FileUtils.getSize(pdfPopup!!.path).toString(),pdfPopup!!.fileType)
                        }
                }
            }
        }
    }

    /**
     * Called before each popup is updated, so an earlier import popup is closed before the next
     * one is prepared.
     */
    private fun dismissPopups() {
        pdfPopup?.dismiss()
        excelPopup?.dismiss()
        wordPopup?.dismiss()
    }

    /**
     * Follows the same flow as the PDF branch for Word files: build the popup once, dismiss the
     * others, set the path and name, then after 500 ms show it in a progress dialog and save the
     * record.
     */
    private fun showWord(out_real_path: String?, fileName: String) {
        if (wordPopup == null) {
            wordPopup = ImportWordXpopup(this).apply {
                setListener(object : ImportWordXpopup.Listener {
                    override fun onChangeWord() {
                        navigateTo("/scanner/DocumentChangeActivity",
                            bundleOf(
                                "type" to 1,
                                "file_from_type" to 2,
                                "file_name_change" to wordPopup!!.fileName,
                                "file_path_change" to wordPopup!!.path
                            ))
                    }

                    override fun onOutFilesClick() {
                        navigateTo("/scanner/activity/MainActivity",
                            bundleOf(
                                "jumpType" to "main_jump_document_out_files",
                                "tabPos" to 1
                            ))
                    }

                })
            }
        }
        dismissPopups()
        wordPopup!!.path = out_real_path!!
        wordPopup!!.fileName = fileName

        Observable.timer(500,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.bindTo(bindLifecycleOwner()))
            .subscribe {
                val progressDialog = PopupKit.ProgressDialog(this).setPopup(wordPopup)
                progressDialog.show()

                OutFileRepository.saveOutFile(fileName, wordPopup!!.path, FileUtils.getSize(wordPopup!!.path).toString(),wordPopup!!.fileType)
            }
    }

    /**
     * The Excel counterpart of showWord; its conversion route uses "type" 1 with "file_from_type"
     * 1, where Word uses "file_from_type" 2.
     */
    private fun showExcel(out_real_path: String?, fileName: String) {
        if (excelPopup == null) {
            excelPopup = ImportExcelXpopup(this).apply {
                setListener(object : ImportExcelXpopup.Listener {
                    override fun onChangeExcel() {
                        navigateTo("/scanner/DocumentChangeActivity",
                            bundleOf(
                                "type" to 1,
                                "file_from_type" to 1,
                                "file_name_change" to excelPopup!!.fileName,
                                "file_path_change" to excelPopup!!.path
                            ))
                    }

                    override fun onOutFilesClick() {
                        navigateTo("/scanner/activity/MainActivity",
                            bundleOf(
                                "jumpType" to "main_jump_document_out_files",
                                "tabPos" to 1
                            ))
                    }

                })
            }
        }
        dismissPopups()
        excelPopup!!.path = out_real_path!!
        excelPopup!!.fileName = fileName

        Observable.timer(500,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.bindTo(bindLifecycleOwner()))
            .subscribe {
                PopupKit.ProgressDialog(this).setPopup(excelPopup).show()

                OutFileRepository.saveOutFile(fileName, excelPopup!!.path, FileUtils.getSize(excelPopup!!.path).toString(),excelPopup!!.fileType)
            }
    }

    /**
     * 相机按钮
     */
    @Permissions("android.permission.CAMERA")
    private fun openCamera() {
        with(mBinding.btnCamera) {
            val location = IntArray(2)
            getLocationOnScreen(location)
            // This is the center of the camera button in screen coordinates; for example, a
            // top-left of (100, 1800) and a size of 120×120 give (160, 1860), which is passed as
            // the reveal origin.
            val x = location[0] + width / 2
            val y = location[1] + height / 2

            CameraExActivity.startWithReveal(this@MainActivity, CameraExActivity.FUNCTION_SCAN_DOCUMENT,x,y)
        }
        // Passing 0 and 0 applies no default enter or exit animation to this switch.
        overridePendingTransition(0,0)
    }

    /**
     * Stores the user-state response string through AppConfig.setAdRequestStarted; errors are
     * ignored.
     */
    class UserOperateCallback : Callback<String> {
        override fun onSuccess(response: String) {
            AppConfig.setAdRequestStarted(response)
        }

        override fun onError(error: Throwable) {
        }
    }

    /**
     * Skipped once AppConfig reports the guide as shown, which onDismiss records.
     */
    private fun showGuide() {
        if (AppConfig.isGuideShown()) {
            return
        }
        val builder = GuideBuilder().apply {
            setTargetView(mBinding.btnCamera)
                .PI03QJLXyveEFu0e3aXu(dimenOf(me.charity.core.R.dimen.dp_50))
                .kaeLIIvVa9ciavFELyPF(dimenOf(com.elvivan.module.res.R.dimen.guide_padding_top))
                .QCCYEen0FluCyuIgV3L3(220)
            // While the guide is visible, the document tab's empty view is hidden; dismissal shows
            // it again and sets the flag.
            setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                    findDocumentFragment()?.setEmptyVisible(false)
                }

                override fun onDismiss() {
                    findDocumentFragment()?.setEmptyVisible(true)
                    AppConfig.setGuideShown(true)
                }
            })
            addComponent(GuideComponent())
        }

        val guide = builder.createGuide()
        guide.show(this)

        // A further call is made on the guide 1500 ms after it is shown, from a runnable posted on
        // the root view.
        mBinding.root.postDelayed({
            guide.CIHnBJFYljkeJ3Vk3Paq()
        }, 1500)
    }

    // The adapter must hold exactly one DocumentFragment
    private fun findDocumentFragment(): DocumentFragment? {
        // Returns null when no DocumentFragment is present, and throws IllegalArgumentException as
        // soon as a second one is found.
        var fragment: Fragment? = null
        noDataAdapter.Qy3Q3lQVvMleikeiJHIL().forEachIndexed { _, item ->
            if (item is DocumentFragment) {
                if (fragment != null) {
                    throw IllegalArgumentException("此api只适用fragments类型唯一，泛型存在多个实例")
                }
                fragment = item
            }
        }
        return fragment as DocumentFragment?
    }

    companion object {
        /**
         * The value of the "type" extra that onNewIntent routes to document detail with
         * auto_source.
         */
        const val AUTO_SOURCE_TYPE = 900
    }
}
