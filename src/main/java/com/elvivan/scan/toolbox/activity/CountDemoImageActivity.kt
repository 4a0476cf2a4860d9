/*
 * Shows sample images for one counting item and lets the user pick one, preview it in a banner,
 * and turn it into a new scan record. numSampleBeans and countNumBean arrive as routed intent
 * extras under the names in their @Autowired annotations. onCreate applies the ImmersionBar and
 * Tracker setup, then initView binds the same sample list to both the staggered grid and the
 * banner. Tapping a grid item sets selectedIndex, which the preview and complete handlers both
 * read. Completing runs downloadSampleImage, then saveScanResult writes a Realm folder holding one
 * file whose boxes come from convertLocationsToBounds, and it opens the auto-count screen only
 * after that write succeeds.
 */
package com.elvivan.scan.toolbox.activity

import app.http.HttpClient
import javax.inject.Inject
import analytics.AnalyticsVendor
import dagger.hilt.android.AndroidEntryPoint
import resources.ResourceUtils
import app.util.FileStorage
import com.dylanc.tracker.TrackParams
import app.resource.RouteNavigator
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.bean.CountNumSampleBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.scan.R
import com.elvivan.scan.databinding.ActivityCountDemoImageBinding
import com.elvivan.scan.toolbox.adapter.CountImageAdapter
import com.elvivan.scan.toolbox.adapter.CountImageBannerAdapter
import com.luck.picture.lib.utils.DateUtils
import com.zhpan.bannerview.BannerViewPager
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.UUID

@AndroidEntryPoint
@Route(path = "/scan/CountDemoImageActivity")
class CountDemoImageActivity : Hilt_CountDemoImageActivity<ActivityCountDemoImageBinding>() {
    @Inject
    lateinit var countImageAdapter: CountImageAdapter
    @JvmField
    @Autowired(name = "data")
    var numSampleBeans: ArrayList<CountNumSampleBean?>? = null
    @JvmField
    @Autowired(name = "countNumBean")
    var countNumBean: CountNumItemBean? = null
    /**
     * Index into numSampleBeans of the last tapped grid item; it starts at 0 and is shared by the
     * preview and complete buttons.
     */
    var selectedIndex = 0

    lateinit var mHomeBanner: BannerViewPager<CountNumSampleBean>

    /**
     * Returns the opposite of whatever the base class reports.
     */
    override fun isStatusBarEnabled(): Boolean = !super.isStatusBarEnabled()

    override fun IiIll111il(titleBar: TitleBar?) {
        super.IiIll111il(titleBar)
        // Going through onBackPressed means this title-bar callback first closes an open preview
        // instead of leaving the screen.
        onBackPressed()
    }

    override fun i1I1ill1l1IlIll(titleBar: TitleBar?) {
        super.i1I1ill1l1IlIll(titleBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.IlllIiii1iIlIlii(this, mBinding.titleBar)
        ImmersionBar.IliiIi1liiiIlI11(this, false).apply {
            lllIi1iII1l11ll(true)
            Iil1l11lI1lIl1l1()
        }
        Tracker.Ill1l1IIi1IlIIl(
            this, TrackParams.build(
                this, AnalyticsVendor.getPlatformPageParams(),
                "page_name" to "count_demo_image"
            )
        )
        Tracker.liiliiliI1ilill1(
            this,
            CustomTrackNode()
        )
        initView()
    }

    fun initView() {
        mBinding.titleBar.setOnTitleBarListener(this)
        setOnClickListener(
            mBinding.tvPreview,
            mBinding.tvComplete)

        mBinding.recyclerView.apply {
            setAdapter(countImageAdapter)
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridSpaceItemDecoration(this@CountDemoImageActivity, me.charity.core.R.dimen.dp_2, false))
        }
        countImageAdapter.lll1lII1IIIi1lIi(numSampleBeans)
        // A child click enables both buttons, marks that position selected in the adapter and sets
        // the complete label to show one of one chosen.
        countImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            mBinding.tvPreview.isEnabled = true
            mBinding.tvComplete.isEnabled = true
            selectedIndex = position
            countImageAdapter.setSelectedPosition(position)
            mBinding.tvComplete.text = "完成1/1"
        }

        // The !! makes a layout without home_banner fail here rather than later.
        mHomeBanner = mBinding.root.findViewById<BannerViewPager<CountNumSampleBean>>(R.id.home_banner)!!
        // The chain ends by feeding the same numSampleBeans list as the grid, so banner page n and
        // grid position n show the same sample; the lambda passed near the end hides consPreview
        // again.
        mHomeBanner.i1ilIl11IIllI(false)
            .iiIilI11llii(true)
            .iiII11liIiii(0)
            .Iil1lll11l1i11iI(0)
            .IliIll1iI1l1I111(true)
            .IIillll11i1(4)
            .i1iIIlI1I1lIili1(0)
            .Ii1Ii1iIiiIii1I(
                ResourceUtils.getColor(
                    this,
                    com.elvivan.module.common.R.color.white
                ),
                ResourceUtils.getColor(
                    this,
                    com.elvivan.module.res.R.color.c_3799FF
                )
            )
            .lii1iliiIiI11i1(
                ResourceUtils.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_7),
                ResourceUtils.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_7)
            )
            .l1lI11I1i1I(ResourceUtils.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_7))
            .iiIi1II1ilIli(ResourceUtils.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_4))
            .liIlilii1i1liliI(
                0,
                0,
                ResourceUtils.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_20),
                ResourceUtils.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_9)
            )
            .lI11lliIi1I11i11(0)
            .l1liI1IlillIlli(0)
            .lIi1iIIiliIIiII(CountImageBannerAdapter())
            .iii1llii11I1(lifecycle)
            .lliil1i111II1I1 { _, _ ->
                mBinding.consPreview.setVisibility(View.GONE)
            }
            .IllllIlil1l(numSampleBeans)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_preview -> {
                mBinding.consPreview.setVisibility(View.VISIBLE)
                // The page is set 50 ms after consPreview becomes visible, posted on the main
                // looper, so it runs after the container has been shown rather than in the same
                // pass.
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding.previewBanner.setCurrentItem(selectedIndex)
                }, 50)
            }

            R.id.tv_complete -> {
                // Nothing happens when the list is null or its entry at selectedIndex is null.
                numSampleBeans?.get(selectedIndex)?.let {
                    downloadSampleImage(it)
                }
            }
        }
    }

    fun downloadSampleImage(countNumSampleBean: CountNumSampleBean) {
        showLoading("")
        // The target is the download picture directory plus the file name taken from the image
        // URL, so the same URL always maps to the same local path.
        val savePath = FileStorage.getDownloadPictureDir() + File.separator +
                FileStorage.getFileNameFromUrl(countNumSampleBean.image)
        // The download runs on the IO scheduler and results come back on the main thread, where
        // the loading indicator is hidden on both success and error.
        HttpClient.get(countNumSampleBean.image)
            .download(savePath)
            .iIii1l1III1(Schedulers.io())
            .IlIII1Iiil(AndroidSchedulers.mainThread())
            .ii1liilli1l(
                { path ->
                    hideLoading()
                    // path is the downloaded local file, later used as both the folder cover and
                    // the file image.
                    saveScanResult(path, countNumSampleBean)
                },
                { error ->
                    hideLoading()
                    ToastUtils.showShort("场景图片下载异常，请稍后再试")
                }
            )
    }

    fun saveScanResult(path: String, countNumSampleBean: CountNumSampleBean) {
        // 保存扫描结果到 Realm
        val realm = Realm.getDefaultInstance()
        // Folder and file get separate random UUIDs; the folder id is what the next screen
        // receives as foldId.
        val newId = UUID.randomUUID().toString()
        val folderBean = RealmFoldBean().apply {
            id = newId
            // Folder and file titles use the same prefix plus the current time formatted by
            // DateUtils, read separately for each.
            title = "示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis())
            isFolder = false
            folderType = 2
            coverImage = path
            // countNumBean must have been passed in; the !! throws otherwise.
            contentStr = countNumBean!!.title
        }

        val fileBean = RealmFileBean().apply {
            id = UUID.randomUUID().toString()
            title = "示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis())
            image = path
            // The sample's raw result parameter is stored as the bounds JSON string produced
            // below.
            countPoints = convertLocationsToBounds(countNumSampleBean.image_result_param)
        }
        // The file is attached to the folder before the transaction, so one write in the async
        // block stores both.
        folderBean.images.add(fileBean)

        // Realm runs the first lambda on a background thread with its own instance, which shadows
        // the outer realm; the success and error callbacks run back on this thread and close the
        // outer default instance opened above.
        realm.executeTransactionAsync(
            { realm ->
                // 执行数据库操作
                realm.i11Iiil1i1iiIiI(folderBean)
            },
            { ->
                // 在事务成功后执行页面跳转逻辑
                val bundle = Bundle().apply {
                    putString("foldId", folderBean.id)
                    putBoolean("isFromModel", true)
                }
                // Navigation happens only on success and passes the new folder id with isFromModel
                // set to true; on error the Realm is closed without navigating or notifying the
                // user.
                RouteNavigator.navigate(
                    this@CountDemoImageActivity,
                    "/autocount/AutoCountActivity",
                    bundle,
                    true
                )
                realm.close()
            },
            { _ ->
                realm.close()
            }
        )
    }

    /**
     * 将 JSON 字符串中的坐标数据转换为 {left, top, right, bottom} 格式
     */
    fun convertLocationsToBounds(jsonStr: String): String {
        // Example: [{"location":{"left":"10","top":"20","width":"30","height":"40"}}] becomes one
        // object with left 10, top 20, right 40 (10+30) and bottom 60 (20+40).
        val resultArray = JSONArray()

        // If the whole string fails to parse, the result is "[]"; a JSONException partway through
        // stops the loop but keeps the boxes already converted.
        try {
            val originalArray = JSONArray(jsonStr)

            // Each entry must be an object with a "location" object, whose four values are read as
            // strings and converted to Float.
            for (i in 0 until originalArray.length()) {
                val originalObj = originalArray.get(i) as JSONObject
                val location = originalObj.getJSONObject("location")

                // 提取并转换坐标值
                val left = location.getString("left").toFloat()
                val top = location.getString("top").toFloat()
                val width = location.getString("width").toFloat()
                val height = location.getString("height").toFloat()

                // 计算 right 和 bottom
                val right = left + width
                val bottom = top + height

                // 创建新的坐标对象
                val boundsObj = JSONObject()
                boundsObj.put("left", left)
                boundsObj.put("top", top)
                boundsObj.put("right", right)
                boundsObj.put("bottom", bottom)

                resultArray.put(boundsObj)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return resultArray.toString()
    }

    /**
     * Back first hides an open preview overlay and leaves the activity only when no preview is
     * showing.
     */
    override fun onBackPressed() {
        if (mBinding.consPreview.visibility == View.VISIBLE) {
            mBinding.consPreview.setVisibility(View.GONE)
        } else {
            super.onBackPressed()
        }
    }
}
