/*
 * Shows OCR results for a set of page images in a three-page pager: an edit page and two copy
 * pages. Page data comes either from crop beans passed in on the route or, when there are none,
 * from a Realm fold found by currentId. All three PageFatherBean entries wrap one shared
 * PageNewBean list, so changes made through one page are seen by the others. Event bus messages
 * update the word-count bar, replace dragged regions, switch copy tabs and trigger saving. Saving
 * creates a new fold when currentId is null or rewrites the existing one, then opens the main
 * activity with the fold id.
 */
package com.elvivan.picedit.editocr.newresult

import io.realm.Sort
import aop.SingleClick
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.llilI1liIiIl
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.module.common.widget.RichEditor
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.IndexBean
import com.elvivan.picedit.bean.OcrResultBean
import com.elvivan.picedit.bean.PageFatherBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.picedit.bean.Region
import com.elvivan.picedit.bean.RelamOcrBean
import com.elvivan.picedit.databinding.ActivityNewocrResultBinding
import com.elvivan.picedit.editocr.newresult.fragment.OcrEditFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrPaghCopyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrTextCopyFragment
import com.elvivan.picedit.editocr.pop.PopOcrLoadingXpop
import com.luck.picture.lib.utils.DateUtils
import com.smart.adapter.SmartViewPager2Adapter
import resource.navigate
import app.util.CommonToolUtils
import app.util.isShouldHideInput
import app.document.data.RealmTransactionHelper
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import toast.ToastUtils2
import json.JsonUtils
import com.lxj.xpopup.XPopup
import io.realm.Realm
import java.util.UUID

@Route(path = "/picedit/OcrResultActivity")
@AndroidEntryPoint
class OcrNewResultActivity : Hilt_OcrNewResultActivity<ActivityNewocrResultBinding>() {


    /**
     * 当前项目id 手动构造 首次进入为null
     */
    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null

    /**
     * Index into the shared page list that event 20 and the detail button act on. It starts at 0
     * and changes only through setSelectedIndex.
     */
    private var selectedIndex = 0

    /**
     * 进入要选中的位置
     */
    @JvmField
    @Autowired(name = "pos")
    var index: Int = 0

    /**
     * 图片数据
     */
    @JvmField
    @Autowired(name = "cropBeans")
    var mCropBeans: ArrayList<PicEditCropBean>? = null

    /**
     * Copied into every PageNewBean and stored with each saved result. When pages are loaded from
     * the database, it is overwritten by the stored value of each page that has a usable result,
     * so the last such page wins.
     */
    @JvmField
    @Autowired(name = "write")
    var mWrite: Boolean = false

    /**
     * 数据
     * 三个页面共用同一个集合
     */
    private var pageList: MutableList<PageFatherBean> = ArrayList()

    /**
     * Built on first use. Its ll11i1iliIIi() result gates showLoading and every tab and detail
     * button, so those buttons do nothing while that check returns false.
     */
    val loadingPopup by lazy {
        PopOcrLoadingXpop(this@OcrNewResultActivity)
    }

    /**
     * 复制页签默认去往哪一页
     * true 默认去文字复制页签 false 默认去段落复制页签
     */
    private var preferPageCopyTab: Boolean = true


    /**
     * 分页适配器
     */
    private val pagerAdapter: SmartViewPager2Adapter by lazy {
        // Fragment classes are registered at positions 0, 1 and 2, the same numbers passed as the
        // last argument of the three PageFatherBean entries in initPages. Lazy, so the adapter is
        // only built once updatePagerAdapter first runs.
        SmartViewPager2Adapter(
            this@OcrNewResultActivity,
            mBinding.viewPager2
        ).II11illlIIiIl()
            .lii1iliiIiI11i1(false)
            .liiliiliI1ilill1(0, OcrEditFragment::class.java)
            .liiliiliI1ilill1(1, OcrTextCopyFragment::class.java)
            .liiliiliI1ilill1(2, OcrPaghCopyFragment::class.java)
    }

    /**
     * Bars and listeners are set up before initPages, and the edit tab is marked selected to match
     * pager position 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        llilI1liIiIl.IlllIiii1iIlIlii(this, mBinding.constraintTitleTop)
        llilI1liIiIl.IliiIi1liiiIlI11(this, false).apply {
            lllIi1iII1l11ll(true)
            IlIIllIilll11I(com.elvivan.module.common.R.color.white)
            Iil1l11lI1lIl1l1()
        }
        setOnClickListeners(
            mBinding.btnFinish, mBinding.btnBarEdit, mBinding.btnBarCopy,
            mBinding.btnDetailLook
        )
        //首次进来默认选择文字纠错项
        mBinding.btnBarEdit.isSelected = true
        //数据初始化
        initPages()
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * 数据初始化
     */
    private fun initPages() {
        // One IndexBean instance is shared by all three pages, so each page gets the same object.
        val indexBean = IndexBean(index)
        // With no crop beans, pages are read from the database inside a Realm transaction. The
        // adapter is attached only in the success callback, and any failure closes the screen.
        if (mCropBeans.isNullOrEmpty()) {
            showLoading()
            //加载数据库逻辑
            RealmTransactionHelper.execute(
                { realm -> loadFoldPages(indexBean, realm) },
                { updatePagerAdapter() },
                { error -> onLoadPagesError(error) }
            )
        } else {
            //构造集合
            val pageNewBeanList = ArrayList<PageNewBean>()
            // One PageNewBean per crop bean, with no OCR result or image path yet and a text count
            // of 0.
            mCropBeans?.forEach { cropBean ->
                pageNewBeanList.add(PageNewBean(cropBean, null, null, mWrite, 0))
            }
            // All three entries wrap the same pageNewBeanList, so region edits made through
            // pageList[0] are visible to the copy pages too.
            pageList.add(PageFatherBean(pageNewBeanList, indexBean, 0))
            pageList.add(PageFatherBean(pageNewBeanList, indexBean, 1))
            pageList.add(PageFatherBean(pageNewBeanList, indexBean, 2))
            updatePagerAdapter()
        }
    }

    /**
     * 存到本地点确定 跳转首页
     */
    private fun saveNewFold() {
        // The new UUID is set before the transaction so createNewFold uses it as the key and
        // goHome passes it on. onCreateFoldError clears it again if saving fails.
        showHint("请稍后")
        currentId = UUID.randomUUID().toString()
        // Only page 0's list is read, which is enough because the three pages share one list.
        val sonList = pageList[0].datas
        RealmTransactionHelper.execute(
            { realm -> createNewFold(sonList, realm) },
            { onCreateFoldSuccess() },
            { error -> onCreateFoldError(error) }
        )
    }

    /**
     * 更新数据
     */
    private fun saveExistingFold() {
        showHint("请稍后")
        val sonList = pageList[0].datas
        RealmTransactionHelper.execute(
            { realm -> updateExistingFold(sonList, realm) },
            { onSaveDoneGoHome() },
            { error -> onSaveError(error) }
        )
    }

    /**
     * 加载数据
     * @param indexBean
     */
    private fun loadFoldPages(indexBean: IndexBean, realm: Realm) {

        // Runs inside the transaction and only appends to pageList. Images are sorted ascending by
        // updateTime, the same order updateExistingFold uses, so page indices line up with file
        // beans when saving.
        val folderBean =
            realm.lIIi1Ii111(RealmFoldBean::class.java).IilI1i111IiI("id", currentId)
                .l1lI11I1i1I()
        //按时间排序
        val fileBeans =
            folderBean?.images!!.sort("updateTime", Sort.ASCENDING)
        //构造集合
        val pageNewBeanList = ArrayList<PageNewBean>()

        // A stored result is kept only if its JSON parses and holds an ocrBean with a non-empty
        // region list. A parse exception leaves ocrBean null, and the page then shows no result.
        fileBeans?.forEach { fileBean ->
            var ocrBean: OcrResultBean? = null
            //传过来的算法解析后的数据 新增
            if (!fileBean.newRecognizeText.isNullOrEmpty()) {
                try {
                    val relamOcrBean =
                        JsonUtils.fromJson(
                            fileBean.newRecognizeText,
                            RelamOcrBean::class.java
                        )
                    if (relamOcrBean?.ocrBean != null) {
                        if (!relamOcrBean.ocrBean!!.region.isNullOrEmpty()) {
                            mWrite = relamOcrBean.write
                            ocrBean = relamOcrBean.ocrBean
                        }
                    }
                } catch (all: java.lang.Exception) {
                    ocrBean = null
                }
            }
            // Database pages have no crop bean. The image path comes from the stored file bean
            // instead, which the detail button relies on.
            val pageNewBean = PageNewBean(null, ocrBean, fileBean.image, mWrite, 0)
            pageNewBeanList.add(pageNewBean)
        }
        pageList.add(PageFatherBean(pageNewBeanList, indexBean, 0))
        pageList.add(PageFatherBean(pageNewBeanList, indexBean, 1))
        pageList.add(PageFatherBean(pageNewBeanList, indexBean, 2))
    }

    /**
     * 数据库操作异常处理
     * @param error 异常
     */
    private fun onLoadPagesError(error: Throwable) {
        // Any load failure shows a toast and closes the activity.
        ToastUtils2.show("数据异常，请稍后再试~")
        finish()
    }

    /**
     * 刷新页面 适配器
     */
    private fun updatePagerAdapter() {
        // Passes pageList and its size (3 after initPages) to the adapter before attaching it to
        // the pager, so the fragments are created with the data already in place.
        pagerAdapter.li111illilii1i(pageList).IIillll11i1(pageList.size)
        mBinding.viewPager2.adapter = pagerAdapter
    }

    /**
     * 创建新的文件夹
     * 数据库保存
     */
    private fun createNewFold(sonList: List<PageNewBean>?, realm: Realm) {
        //数据库保存
        val folderBean = realm.i1liilIl1IiII(RealmFoldBean::class.java, currentId).apply {
            // The title joins a string resource and the formatted current time with a dash.
            title =
                "${getString(com.elvivan.module.common.R.string.change_wenzi)}-${DateUtils.getYearDataFormat(System.currentTimeMillis())}"
            isFolder = false
            folderType = 10
            // File beans are paired with sonList by index. With three crop beans, crop 0 takes
            // sonList[0]'s result, and so on. Pages whose ocrBean is null get no newRecognizeText.
            mCropBeans!!.forEachIndexed { index, it ->
                val fileBean = RealmFileBean().apply {
                    this.id = UUID.randomUUID().toString()
                    this.originalImage = it.sourcePath
                    //解析结果
                    if (sonList != null && sonList.isNotEmpty()) {
                        if (sonList[index].ocrBean != null) {
                            newRecognizeText =
                                JsonUtils.toJson(
                                    RelamOcrBean(
                                        mWrite,
                                        sonList[index].ocrBean
                                    )
                                )
                        }
                    }
                    // Rotation, scale, filter values and crop points are copied so the stored file
                    // bean keeps the crop bean's edit settings.
                    this.rotateDirection = it.degree
                    this.scale = it.scale
                    this.brightness = it.picEditFilterBean.brightness
                    this.contrast = it.picEditFilterBean.contrast
                    this.exposure = it.picEditFilterBean.exposure
                    this.type = it.picEditFilterBean.type
                    this.locationPoints = CommonToolUtils.getInstance().pointsToJson(it.cropPoints)
                    this.image = it.getCropFilePath(this@OcrNewResultActivity)
                }
                images.add(fileBean)
            }
            // The cover is the last image added. With three crops, it is the third crop's file
            // path.
            coverImage = images[images.size - 1]!!.image
        }
        realm.Iil1l11lI1lIl1l1(folderBean)
    }

    /**
     * 更新数据库
     */
    private fun updateExistingFold(sonList: List<PageNewBean>?, realm: Realm) {
        val folderBean =
            realm.lIIi1Ii111(RealmFoldBean::class.java).IilI1i111IiI("id", currentId)
                .l1lI11I1i1I()
        // Marks the fold as changed. The per-image updateTime values are left alone, so the sort
        // order used for pairing stays the same.
        folderBean?.updateTime = System.currentTimeMillis()
        val realFileBeans =
            folderBean?.images!!.sort("updateTime", Sort.ASCENDING)
        // Each stored image is paired with the page at the same index. Only pages with an ocrBean
        // overwrite newRecognizeText; the others keep their stored text.
        realFileBeans.forEachIndexed { index, fileBean ->
            if (sonList != null && sonList.isNotEmpty()) {
                if (sonList[index].ocrBean != null) {
                    fileBean.apply {
                        newRecognizeText =
                            JsonUtils.toJson(
                                RelamOcrBean(
                                    mWrite,
                                    sonList[index].ocrBean
                                )
                            )
                    }
                }
            }
        }
        realm.Iil1l11lI1lIl1l1(folderBean)
    }

    /**
     * 创建完文件夹，跳转首页
     */
    private fun onCreateFoldSuccess() {
        dismissLoading()
        goHome()
    }

    /**
     * 保存操作异常处理
     * @param error 异常
     */
    private fun onSaveError(error: Throwable) {
        dismissLoading()
        ToastUtils2.show("保存失败，请稍后再试~")
    }

    /**
     * 更新完毕跳转首页
     */
    private fun onSaveDoneGoHome() {
        dismissLoading()
        goHome()
    }

    /**
     * 创建文件夹异常处理
     * @param error 异常
     */
    private fun onCreateFoldError(error: Throwable) {
        // Resetting to null makes the next save (event 17) take the create path again with a fresh
        // UUID.
        dismissLoading()
        currentId = null
        ToastUtils2.show("保存失败，请稍后再试~")
    }

    /**
     * 去首页
     */
    private fun goHome() {
        //跳转首页
        val bundle = Bundle()
        // The fold id and tab position 1 are passed to the main activity.
        bundle.putString("currentId", currentId)
        bundle.putInt("tabPos", 1)
        startActivity("/app/entrance/MainActivity", bundle)
    }

    /**
     * 记录选择的item位置
     * @param position 位置
     */
    fun setSelectedIndex(position: Int) {
        // Public so the selected page can be set from outside the activity. Events 20 and the
        // detail button read this index.
        selectedIndex = position
    }

    /**
     * 事件消息处理
     * @param messageEvent 消息回调
     */
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // The only codes handled are 7, 20, 10/11 and 17; any other code is ignored.
        when (messageEvent.code) {
            //更新识别结果字数
            7 -> {
                // An Int of -1 clears the count and hides the detail button. Any other Int, for
                // example 12, shows the count with that number and shows the button. A String is
                // shown as-is with the button hidden.
                when (val msg = messageEvent.data) {
                    is Int -> {
                        //更新字数
                        if (msg == -1) {
                            mBinding.txtResultCount.text = ""
                            mBinding.btnDetailLook.visibility = View.GONE
                        } else {
                            mBinding.txtResultCount.text = "识别结果：共${msg}字"
                            mBinding.btnDetailLook.visibility = View.VISIBLE
                        }
                    }

                    is String -> {
                        //提示语
                        mBinding.txtResultCount.text = msg
                        mBinding.btnDetailLook.visibility = View.GONE
                    }
                }
            }
            //更新框选拖动结果
            20 -> {
                //新的框选数据
                val list = messageEvent.data as MutableList<com.elvivan.picedit.bean.RegionX>
                // Replaces the regions of the first region entry on the selected page. textCount
                // is then set to -1.
                pageList[0].datas!![selectedIndex].ocrBean!!.region!![0].regions = list
                pageList[0].datas!![selectedIndex].textCount = -1
            }
            //在文字复制页与段落复制页之间切换
            10, 11 -> {
                // Both codes jump without animation and remember the choice, so the copy tab
                // button later reopens the same page.
                if (messageEvent.code == 10) {
                    //默认选择段落复制页
                    preferPageCopyTab = false
                    //去往段落复制页签
                    mBinding.viewPager2.setCurrentItem(2, false)
                } else {
                    //默认选择文字复制页
                    preferPageCopyTab = true
                    mBinding.viewPager2.setCurrentItem(1, false)
                }
            }
            //保存当前页
            17 -> {
                //首次进来 else 手动构造的currentId
                if (currentId == null) {
                    // A null id means no fold exists yet, so one is created; otherwise the fold
                    // loaded or saved earlier is updated.
                    saveNewFold()
                } else {
                    saveExistingFold()
                }
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_finish -> finish()
            R.id.btn_bar_edit -> {
                if (loadingPopup.ll11i1iliIIi()) {
                    mBinding.btnBarEdit.isSelected = true
                    mBinding.btnBarCopy.isSelected = false
                    //切换至纠错页面
                    mBinding.viewPager2.setCurrentItem(0, false)
                }
            }

            R.id.btn_bar_copy -> {
                if (loadingPopup.ll11i1iliIIi()) {
                    mBinding.btnBarEdit.isSelected = false
                    mBinding.btnBarCopy.isSelected = true
                    //切换至上次选择的复制页（1 文字复制，2 段落复制）
                    mBinding.viewPager2.setCurrentItem(if (preferPageCopyTab) 1 else 2, false)
                }
            }

            R.id.btn_detail_look -> {
                if (loadingPopup.ll11i1iliIIi()) {

                    //数据对象
                    val pageNewBean = pageList[0].datas!![selectedIndex]
                    //识别数据
                    val ocrBean = pageNewBean.ocrBean
                    //在缓存中的图片
                    var imagePath =
                        if (pageNewBean.imagePath.isNullOrEmpty()) pageNewBean.cropBean?.getCropFilePath(
                            this
                        ) else pageNewBean.imagePath

                    // Pages without an OCR result do not open the detail editor.
                    if (ocrBean != null) {
                        //跳转到详情编辑页面
                        this@OcrNewResultActivity.navigate(
                            "/picedit/OcrDetailEditorActivity",
                            bundleOf("bean" to ocrBean, "path" to imagePath)
                        )
                    }
                }


            }
        }
    }

    /**
     * Returning true is needed for messageEventBusMain to receive events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * 弹出加载dialog
     */
    fun showLoading() {
        // The popup cannot be closed by back or outside touches but lets touches through. The save
        // callbacks close it with dismissLoading.
        if (loadingPopup.ll11i1iliIIi()) {
            loadingPopup.startLoading()
            XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isRequestFocus(false)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isLightNavigationBar(true)
                .isTouchThrough(true)
                .asCustom(loadingPopup)
                .iiI1liIIlIl1111()
        }
    }

    /**
     * 点击空白处键盘消失.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only touch-down is checked. The keyboard is hidden only when the focused view is a
        // RichEditor and isShouldHideInput agrees, and the event is always passed on to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus
            //传入当前界面的焦点，以及手指按下的位置，得到是否需要收起键盘
            if (isShouldHideInput(v, ev)) {
                if (v is RichEditor) {
                    (v as RichEditor).hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
