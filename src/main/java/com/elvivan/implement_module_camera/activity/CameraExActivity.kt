/*
 * Runs a camera screen that holds one CameraFragment in a ViewPager, with a horizontal snapping
 * strip of capture modes under it. The lazily built JaltaBexController is created in onCreate and
 * opened in onResume. Its preview-ready callback runs initView, which builds the pages, the strip
 * and the zoom bar. Strip clicks and settled scrolls both update selectedIndex and currentTab,
 * then push the mode index to the fragment through setPageIndex. The all-function popup opens from
 * the fragment's take-photo callback and moves the strip by setting currentTab and calling
 * scrollToItem; event-bus codes 3 and 4 hide or restore the zoom bar.
 */
package com.elvivan.implement_module_camera.activity

import com.elvivan.module.bean.AllFunctionBean
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import camera.contract.PreviewView2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.IIiI1i1Iiii
import com.dylanc.tracker.Ill1il1I1l1l1l
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.base.BaseCameraFragment
import com.elvivan.implement_module_camera.databinding.ActivityCameraBinding
import com.elvivan.implement_module_camera.dialog.AllFunctionXpopup
import com.elvivan.implement_module_camera.fragment.CameraFragment
import com.elvivan.module.common.R as CommonR
import com.elvivan.module.common.bean.CommonItemBean
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.common.widget.CommonPopupAdapter
import com.elvivan.module.common.widget.RecyclerItemCenterDecoration
import com.elvivan.module.common.widget.dialog.MessageXPopup
import dagger.hilt.android.AndroidEntryPoint
import app.jaltabex.JaltaBexController
import event.MessageEvent
import com.lxj.xpopup.XPopup
import me.charity.core.adapter.InnerPagerState2Adapter
import app.resource.RouteNavigator
import toast.ToastUtils2

@AndroidEntryPoint
@Route(path = "/camera/CameraExActivity")
class CameraExActivity : Hilt_CameraExActivity<ActivityCameraBinding>() {

    // ============ 🎯 数据层 ============
    private var commonItems: ArrayList<CommonItemBean>? = null

    @JvmField
    @Autowired(name = "model")
    var countNumBean: CountNumItemBean? = null

    @JvmField
    @Autowired(name = "childId")
    var childId: Int = 0

    @JvmField
    @Autowired(name = "needShowModelWindow")
    var needShowModelWindow = false

    @JvmField
    @Autowired(name = "identifyBean")
    var mIdentifyBean: IdentifyBean? = null

    @JvmField
    @Autowired(name = "identifyId")
    var identifyId = 0

    @JvmField
    @Autowired(name = "textin_route")
    var textin_route:String? = null

    /**
     * Seeds currentTab in initView, so it picks the strip item selected first.
     */
    @JvmField
    @Autowired(name = "tabPos")
    var tabPos:Int=2

    // ============ 🎯 UI 组件 ============
    private var pagerAdapter: InnerPagerState2Adapter? = null
    private var popupAdapter: CommonPopupAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var snapHelper: PagerSnapHelper? = null
    /**
     * Last strip position acted on, stored as the raw adapter position, which can be near the list
     * middle, and not reduced by item count.
     */
    private var selectedIndex = 0

    /**
     * Mode index in the range 0 until the item count, derived as the position modulo the adapter
     * data size.
     */
    private var currentTab = 2

    // ============ 🎯 相机控制器 ============
    private val cameraController: JaltaBexController by lazy {
        // Created on first access, which is the switchCamera call in onCreate, so the preview
        // callbacks are bound before the camera opens.
        val controller = JaltaBexController(this, mBinding.previewView)
        controller.bindView(object : PreviewView2 {
            override fun onPreviewReady() {
                // The UI is built only once the preview is ready, because setupPages hands this
                // same controller to the fragment.
                initView()
            }

            override fun onCameraClosed() {
                ToastUtils2.show("SDK初始化失败！")
                finish()
            }

            override fun showMessage(text: String?) {
            }
        })
        controller
    }

    // ============ 🎯 弹窗 ============
    private val allFunctionPopup: AllFunctionXpopup by lazy {
        AllFunctionXpopup(this).apply {
            setListener(object : AllFunctionXpopup.FunctionClickListener {
                override fun onCardClick(bean: AllFunctionBean) {
                    // Card and handwrite clicks pin the strip to items 1 and 0 and pass the
                    // popup's typeId to the fragment separately; doc clicks use typeId itself as
                    // the strip index.
                    currentTab = 1
                    syncFragmentTab(bean.typeId)
                    scrollToItem(1)
                }

                override fun onDocClick(bean: AllFunctionBean) {
                    currentTab = bean.typeId
                    scrollToItem(currentTab)
                }

                override fun onHandwriteClick(bean: AllFunctionBean) {
                    currentTab = 0
                    syncFragmentTab(bean.typeId)
                    scrollToItem(0)
                }
            })
        }
    }

    // ============ 🎯 生命周期 ============
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventParams = HashMap<String, String>()
        eventParams["page_name"] = "page_from"
        IIiI1i1Iiii(eventParams) { params ->
            params.Ill1illli111("page_name", "shoot")
        }
        Ill1il1I1l1l1l("shoot_show", CustomTrackNode::class.java)
        // onResume follows, which opens the camera on the controller.
        cameraController.switchCamera()
    }

    override fun onPause() {
        super.onPause()
        cameraController.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraController.openCamera()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> showExitConfirm()
        }
    }

    override fun onBackPressed() {
        showExitConfirm()
    }

    /**
     * Returns the opposite of the base class's setting.
     */
    override fun isSwipeBackEnabled(): Boolean = !super.isSwipeBackEnabled()

    // ============ 🎯 初始化 ============
    private fun initView() {
        currentTab = tabPos
        setupPages()
        setClickListeners(mBinding.close)
        setupZoom()
    }

    // ============ 🎯 页面设置 ============
    private fun setupPages() {
        commonItems = ArrayList()
        val displayNames = resources.getStringArray(CommonR.array.common_camera_capture)
        for ((index, str) in displayNames.withIndex()) {
            commonItems!!.add(
                CommonItemBean(
                    index,
                    str
                )
            )
        }

        val fragments = mutableListOf<Fragment>()
        val cameraFragment = RouteNavigator.navigate(
            this,
            "/camera/CameraFragment",
            bundleOf(
                "type" to 2,
                "model" to countNumBean,
                "childId" to childId,
                "needShowModelWindow" to needShowModelWindow,
                "identifyBean" to mIdentifyBean,
                "identifyId" to identifyId,
                "textin_route" to textin_route,
            )
        ) as CameraFragment
        // The fragment shares this activity's controller, so pausing or opening here affects the
        // fragment's camera too.
        cameraFragment.setController(cameraController)
        cameraFragment.setCallback(object : BaseCameraFragment.Callback {
            override fun onTakePhoto() {
                showAllFunctionPopup()
            }

            override fun onCancel() {
                mBinding.recyclerView.visibility = View.VISIBLE
            }

            override fun onSelectAlbum() {
                mBinding.recyclerView.visibility = View.GONE
            }
        })
        fragments.add(cameraFragment)

        mBinding.viewPager.apply {
            pagerAdapter = InnerPagerState2Adapter(this@CameraExActivity).apply {
                submitFragments(fragments)
            }
            adapter = pagerAdapter
            // With a single page this equals one, which keeps the fragment alive; paging by swipe
            // is off, so only code changes what is shown.
            offscreenPageLimit = pagerAdapter!!.itemCount
            isUserInputEnabled = false
        }
        popupAdapter = CommonPopupAdapter(this, commonItems)
        mBinding.recyclerView.adapter = popupAdapter
        snapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(mBinding.recyclerView)
        }
        mBinding.recyclerView.addItemDecoration(RecyclerItemCenterDecoration())
        layoutManager = LinearLayoutManager(this@CameraExActivity).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.recyclerView.layoutManager = layoutManager
        // At this point selectedIndex is still 0, so the scroll listener picks up the first
        // settled snap as a change.
        popupAdapter!!.selectItem(currentTab)
        scrollToItem(currentTab)
        popupAdapter!!.setOnItemClickListener { view, position: Int ->
            if (position != selectedIndex) {
                selectedIndex = position
                popupAdapter!!.selectItem(position)
                // Returns an [x, y] distance that centres the clicked view; only x is used because
                // the strip is horizontal.
                val out = snapHelper!!.calculateDistanceToFinalSnap(
                    layoutManager!!,
                    view
                )

                // Called with the previous tab, before currentTab is reassigned.
                notifyPresenter(currentTab)
                // Reduces the large adapter position to a mode index, for example position
                // 1073741824 with three items gives 1.
                currentTab = position % popupAdapter!!.data.size
                mBinding.recyclerView.smoothScrollBy(
                    out!![0], 0
                )
                showFragmentPage(currentTab)
            }
        }
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Catches selections made by flinging, and scrolls started by scrollToItem,
                    // once the strip stops moving.
                    val snapView = snapHelper!!.findSnapView(layoutManager)
                    if (snapView != null) {
                        val newPosition = layoutManager!!.getPosition(snapView)
                        if (newPosition != selectedIndex) {
                            selectedIndex = newPosition
                            popupAdapter!!.selectItem(newPosition)
                            notifyPresenter(currentTab)
                            currentTab = newPosition % popupAdapter!!.data.size
                            showFragmentPage(currentTab)
                        }
                    }
                }
            }
        })
    }

    // ============ 🎯 相机页交互 ============
    private fun syncFragmentTab(tab: Int) {
        // Index 0 is the only page, so every helper below reaches the same CameraFragment; before
        // setupPages runs, the adapter is null and the call does nothing.
        val fragment = pagerAdapter?.getFragmentAt(0) as CameraFragment? ?: return
        fragment.setCurrentTab(tab, currentTab)
    }

    /**
     * Exit needs confirmation only when the fragment exists and its hasPermission returns true.
     */
    private fun hasCapturedPhoto(): Boolean {
        val fragment = pagerAdapter?.getFragmentAt(0) as CameraFragment?
        return fragment != null && fragment.hasPermission()
    }

    private fun notifyPresenter(readFragPosition: Int) {
        val readFragment = pagerAdapter?.getFragmentAt(0) as CameraFragment?
        readFragment?.presenter2?.showPermissionTip()
    }

    private fun showFragmentPage(position: Int) {
        pagerAdapter?.let { adapter ->
            val fragment = adapter.getFragmentAt(0) as CameraFragment?
            fragment?.setPageIndex(position)
            LogUtils.d("扫描页size","====",adapter.itemCount)
        }
    }

    // ============ 🎯 弹窗显示 ============
    private fun showExitConfirm() {
        // With nothing to lose, the screen closes without a dialog; otherwise only the dialog's
        // confirm click finishes it.
        if (!hasCapturedPhoto()) {
            finish()
            return
        }
        MessageXPopup(this).apply {
            setMessageTitle(getString(CommonR.string.clear_all_images))
            setMessageContent(getString(CommonR.string.quit_take_photo_message))
            setOnMessageClickListener {
                finish()
            }
        }.let { popup ->
            XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .asCustom(popup).iiI1liIIlIl1111()
        }
    }

    private fun showAllFunctionPopup() {
        XPopup.Builder(this)
            .navigationBarColor(
                Color.parseColor("#000000")
            )
            .asCustom(
                allFunctionPopup
            ).iiI1liIIlIl1111()
    }

    private fun scrollToItem(targetPosition: Int) {
        popupAdapter!!.selectItem(targetPosition)
        // The item array must not be empty; a zero count would make the division below throw
        // ArithmeticException.
        val itemCount = commonItems!!.size
        // 定位到列表中部，便于左右循环滚动
        val center = (Int.MAX_VALUE / 2 / itemCount) * itemCount
        // Because center is a multiple of itemCount, the modulo in the listeners maps it back to
        // targetPosition. With three items, (1073741823 / 3) * 3 = 1073741823, so target 1 lands
        // at 1073741824, and 1073741824 % 3 = 1.
        val targetSmartIndex = center + targetPosition
        // This jump does not lay the row out at once, so findViewByPosition right after it would
        // return null.
        mBinding.recyclerView.scrollToPosition(targetSmartIndex)
        // After the delay the target view is usually laid out and can be snapped to the centre; if
        // it is still missing, the item stays where the jump left it.
        Handler(Looper.getMainLooper()).postDelayed({
            val targetView = layoutManager?.findViewByPosition(targetSmartIndex)
            if (targetView != null) {
                val out = snapHelper?.calculateDistanceToFinalSnap(
                    layoutManager!!,
                    targetView
                )
                if (out != null) {
                    mBinding.recyclerView.smoothScrollBy(
                        out[0],
                        0
                    )
                }
            }
        }, 200)
    }

    //相机缩放
    private fun setupZoom(){
        LogUtils.d(
            "这边没有触发吗",
            "====2222====",
            mBinding.previewView.isZoomSupported,
            mBinding.zoomSeekBar.visibility == View.GONE
        )
        // Listeners are attached only while the bar is hidden, so a repeated call while it is
        // already visible does not attach them again.
        if (mBinding.zoomSeekBar.visibility == View.GONE) {
            mBinding.zoomSeekBar.visibility = View.VISIBLE
            mBinding.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Any progress change, including one set by the preview listener below, is
                    // sent back to the preview, because fromUser is not checked.
                    mBinding.previewView.turnChangeZoom(progress)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // Keeps the bar in step when the zoom changes from the preview side, such as a pinch.
            mBinding.previewView.setCustomZoomChangeListener() { progress->
                mBinding.zoomSeekBar.progress=progress
            }
        }
    }


    @Throws(NoSuchMethodException::class)
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        when (messageEvent.code) {
            3 -> {
                // Code 3 hides the zoom bar, and code 4 shows it again through setupZoom; any
                // other code is left to the superclass.
                mBinding.zoomSeekBar.visibility = View.GONE
            }
            4->{
                LogUtils.d("这边没有触发吗","====1111====")
                setupZoom()
            }

        }
    }

    fun hasPermission(): Boolean {
        return true
    }
}
