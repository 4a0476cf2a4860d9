/*
 * Shows the outcome of counting objects in one photo: the image is fitted into a fixed frame,
 * detected boxes are drawn over it by countView, and a seek bar sets the score threshold that
 * decides which boxes count. With no foldId the local image is uploaded, the presenter is asked to
 * count it, and requestCountCallback fills countResults. With a foldId a saved record is read from
 * Realm and its boxes, threshold and model name are restored instead. Saving writes countView's
 * detected and manually added lists plus the settings into a new or the existing record, then
 * routes to the main page.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import aspect.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityScanCountresultBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.implement_module_scanner.utils.leohelp.UploadCallback
import com.elvivan.implement_module_scanner.widget.dialog.SelectCountObjXpopup
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.CountResult
import com.elvivan.module.bean.LocationiInfo
import com.elvivan.module.bean.Material
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import dagger.hilt.android.AndroidEntryPoint
import ext.dimenPx
import ext.openPage
import ext.routeTo
import ext.startForResult
import common.RealmSuccessCallback
import database.RealmHelper
import common.RealmTransaction
import toast.ToastUtil
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.util.FileStorage
import config.AppConfig
import helper.BitmapUtil
import helper.PopupHelper
import imaging.BitmapUtils
import upload.UploadUtil
import json.JsonUtils
import common.TimeUtil
import ext.gone
import ext.visible
import java.util.UUID

@AndroidEntryPoint
@Route(path = "/scanner/activity/CountResultActivity")
class CountResultActivity :
    Hilt_CountResultActivity<ActivityScanCountresultBinding, CountResultContract.View, CountResultPresenter>(),
    CountResultContract.View {

    /**
     * Filled by ARouter from the "imagePath" extra; a local file path that showImageSized decodes
     * and recognizeImage uploads, and that loadFoldFromRealm overwrites with the saved image path.
     */
    @Autowired(name = "imagePath")
    @JvmField
    var mImagePath: String? = null

    /**
     * Null or empty selects the fresh recognition path; otherwise it is the id of the saved record
     * to load and later overwrite in place.
     */
    @Autowired(name = "foldId")
    @JvmField
    var foldId: String? = null

    /**
     * Choosing a material stores it in the static SmartCountFragment.selectedMaterial, persists it
     * through AppConfig and re-requests the count for imageUrl, the URL already set by
     * recognizeImage's upload, without uploading again.
     */
    val countPopup: SelectCountObjXpopup by lazy {
        SelectCountObjXpopup(this, this).apply {
            setListener(object : SelectCountObjXpopup.OnMaterialSelectListener {
                override fun onMaterialSelected(material: Material?) {
                    SmartCountFragment.selectedMaterial = material
                    this@CountResultActivity.modelType = SmartCountFragment.selectedMaterial?.name
                    AppConfig.saveSelected(JsonUtils.toJson(material))
                    this@CountResultActivity.showLoadingView("识别中")
                    // The material's modelType must be non-null here, since the `!!` throws
                    // otherwise.
                    this@CountResultActivity.mPresenter.requestCount(
                        this@CountResultActivity.imageUrl,
                        SmartCountFragment.selectedMaterial?.modelType!!
                    )
                }
            })
        }
    }

    val tipPopup: SmartMsgXPopup by lazy {
        SmartMsgXPopup(this).apply {
            setMessage("计数灵敏度", "向右拖动控制条，可提高检测灵敏度，即检测出更多物体", "我知道了")
            setOnMessageClickListener {
                dismiss()
            }
        }
    }

    /**
     * A box is kept when score * 100 > 100 - scoreLevel, so at 40 a score of 0.65 passes (65 > 60)
     * and 0.55 fails; raising the level lets lower scores through.
     */
    private var scoreLevel = 40
    /**
     * Holds the material's name, not its modelType; it is shown after "共有" and saved under the
     * "modelType" key.
     */
    private var modelType: String? = ""
    /**
     * Unfiltered detections; filterResults derives the boxes that are shown and counted.
     */
    private var countResults: List<CountResult> = arrayListOf()

    /**
     * Called once a fresh count arrives: applies the current threshold, stamps the current time
     * and reveals the result, bottom and feedback views.
     */
    fun updateResultViews() {
        filterResults()
        mBinding.tvTime.text = TimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        mBinding.groupResult.visible()
        mBinding.groupBottom.visible()
        mBinding.ivFeedback.visible()
    }

    override fun requestCountCallback(bean: BaseTaksBean?) {
        // A null bean closes the screen; an empty or missing result becomes an empty list, so only
        // manually added boxes would be counted.
        if (bean != null) {
            countResults = (if (bean.result.isNullOrEmpty()) null
            else JsonUtils.fromJson<List<CountResult>>(
                bean.result!!,
                object : TypeToken<List<CountResult>>() {}.type
            )) ?: arrayListOf()
            updateResultViews()
        } else {
            finish()
        }
    }

    /**
     * Remote URL of the uploaded image; stays empty until recognizeImage's upload succeeds.
     */
    private var imageUrl: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            // Each of these views is handled in onClick.
            addOnClickListener(
                finish,
                tvCurrentPre,
                tvChangeMode,
                tvRepeatCamera,
                tvManualChange,
                tvSave,
                ivFeedback,
            )
            ImmersionBar.with(this@CountResultActivity, false).apply {
                ji9ga9M9kLvXlkYC9Ce0(true)
                iy9PgBVFYQPcViJyjuJH(mBinding.titleBar)
                eH90lnLXEYvYPVyBiYec()
            }
            // Read before branching so the fresh path can show the name; the saved path replaces
            // it with the value stored in the record.
            modelType = SmartCountFragment.selectedMaterial?.name
            // Registered before loadFoldFromRealm can set the seek bar, so that programmatic
            // progress also updates scoreLevel and the label.
            initListener()
            if (foldId.isNullOrEmpty()) {
                mBinding.tvModel.text = "共有$modelType"
                LogUtils.d(
                    "什么鬼哦",
                    "0000",
                    mImagePath.isNullOrEmpty(),
                    SmartCountFragment.selectedMaterial?.modelType.isNullOrEmpty(),
                    SmartCountFragment.selectedMaterial?.routePath
                )
                // Recognition needs both a local image and a selected material with a modelType;
                // otherwise only a toast is shown and updateResultViews is never reached.
                if (!mImagePath.isNullOrEmpty() && !SmartCountFragment.selectedMaterial?.modelType.isNullOrEmpty()) {
                    mBinding.tvTitle.text =
                        "拍照计数-${TimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")}"
                    showImageSized()
                    recognizeImage()
                } else {
                    ToastUtil.show("数据异常，请稍后再试")
                }
            } else {
                // The saved path skips upload and recognition entirely.
                loadFoldFromRealm()
            }
        }

    }

    /**
     * First image of the loaded record, held as a detached copy so onSuccess can read it.
     */
    var realmFileBean: RealmFileBean? = null

    //加载文件夹数据
    var realmFoldBean: RealmFoldBean? = null
    /**
     * Queries the record by foldId inside the transaction, then restores the views in onSuccess;
     * the record must exist and have at least one image, since `!!` and [0] throw otherwise.
     */
    fun loadFoldFromRealm() {
        RealmHelper.executeAsync(
            object : RealmTransaction {
                @SuppressLint("SetTextI18n")
                override fun execute(realm: Realm) {
                    val bean = realm.where(RealmFoldBean::class.java)
                        .n3JY0MgVIcEjVugFel0B("id", foldId)
                        .jHlIJFH3BJPLc09cHeHL()
                    // copyFromRealm yields an unmanaged copy that can still be read after the
                    // transaction ends.
                    realmFoldBean = realm.copyFromRealm(bean!!)
                    realmFileBean = realmFoldBean!!.images[0]
                }
            },
            object : RealmSuccessCallback {
                override fun onSuccess() {
                    mBinding.run {
                        try {
                            // contentStr is the JSON written by the save methods; a missing key
                            // keeps the current value, and unparsable content is logged and
                            // skipped.
                            val json = JSONObject(realmFileBean?.contentStr)
                            if (json.has("nowScoreLevel")) {
                                scoreLevel = json.getInt("nowScoreLevel")
                                mBinding.tvProgress.text = ": $scoreLevel"
                                // Setting progress fires onProgressChanged, which sets scoreLevel
                                // and the label again with the same value.
                                mBinding.seekBar.progress = scoreLevel
                            }
                            if (json.has("modelType")) {
                                val str = json.getString("modelType")
                                mBinding.tvModel.text = "共有$str"
                                modelType = str
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        mBinding.tvTitle.text = realmFileBean?.title
                        mImagePath = realmFileBean?.image
                        showImageSized()
                        // A malformed or empty stored string yields an empty or partial list
                        // instead of an error.
                        countResults = parseCountResults(realmFileBean!!.countPoints)
                        val newPointList: List<CountResult> =
                            parseCountResults(realmFileBean!!.newPoints)
                        // Filters inline instead of calling filterResults, because countView's new
                        // list is not set yet; the manual count comes straight from newPointList.
                        var sign = ArrayList<CountResult>()
                        for (i in countResults) {
                            if (i.score * 100 > 100 - scoreLevel) {
                                sign.add(i)
                            }
                        }
                        mBinding.tvCount.text =
                            "${sign.size + newPointList.size}个"
                        mBinding.countView.run {
                            setList(sign.toMutableList())
                            updateNewList(newPointList)
                        }
                        // Shows the record's last save time, not the current time.
                        mBinding.tvTime.text = TimeUtil.formatTime(
                            realmFoldBean!!.updateTime,
                            "yyyy-MM-dd HH:mm"
                        )
                    }
                    mBinding.groupResult.visible()
                    mBinding.ivFeedback.visible()
                    mBinding.groupBottom.visible()
                    // Posted so it runs after the visibility change above; re-shooting and
                    // changing the model are not offered for a saved record.
                    mBinding.groupBottom.post {
                        mBinding.tvRepeatCamera.gone()
                        mBinding.tvChangeMode.gone()
                    }
                }
            })
    }

    /**
     * Fits the bitmap into a frame sized from dp_319 by dp_425: a landscape image fills the width,
     * any other fills the height. Example: 4000x3000 with a 957 px frame width gives 957x717
     * (integer division) and scale 0.239.
     */
    fun showImageSized() {
        // An undecodable path returns without touching the layout or the image view.
        val bitmap = BitmapFactory.decodeFile(mImagePath) ?: return
        val frameMaxSizeWidth = dimenPx(me.charity.core.R.dimen.dp_319)
        val frameMaxSizeHeight = dimenPx(me.charity.core.R.dimen.dp_425)
        LogUtils.d("看看这个东西", bitmap.width, bitmap.height)
        if (bitmap.width > bitmap.height) {
            val para = mBinding.ivImage.layoutParams
            if (para != null) {
                para.width = frameMaxSizeWidth
                para.height = bitmap.height * frameMaxSizeWidth / bitmap.width
            }
            LogUtils.d("看看这个东西", "11111", para?.width, para?.height)
            mBinding.ivImage.layoutParams = para
            // countView gets the same size as the image so its boxes line up over it.
            mBinding.countView.layoutParams = para
            LogUtils.d("看看这个东西", "2222", frameMaxSizeWidth.toFloat() / bitmap.width)
            // countView.scale converts box coordinates in bitmap pixels into view pixels.
            mBinding.countView.scale = frameMaxSizeWidth.toFloat() / bitmap.width
        } else {
            val para = mBinding.ivImage.layoutParams
            if (para != null) {
                para.width = bitmap.width * frameMaxSizeHeight / bitmap.height
                para.height = frameMaxSizeHeight
            }
            LogUtils.d("看看这个东西", "11111", para?.width, para?.height)
            mBinding.ivImage.layoutParams = para
            mBinding.countView.layoutParams = para
            LogUtils.d("看看这个东西", "2222", frameMaxSizeHeight.toFloat() / bitmap.height)
            mBinding.countView.scale = frameMaxSizeHeight.toFloat() / bitmap.height
        }
        mBinding.ivImage.setImageBitmap(bitmap)
    }

    /**
     * Uploads the local image and, on success, asks the presenter to count it with the selected
     * material's modelType; the result comes back through requestCountCallback.
     */
    fun recognizeImage() {
        showLoadingView("识别中")
        UploadUtil.uploadImage(mImagePath!!,
            object : UploadCallback {
                override fun onSuccess(url: String) {
                    imageUrl = url
                    mPresenter
                        .requestCount(
                            imageUrl,
                            SmartCountFragment.selectedMaterial?.modelType!!,
                        )
                }

                // A failed upload hides the loader, shows a server error toast and closes the
                // screen.
                override fun onFail(file: String?) {
                    hideLoadingView()
                    ToastUtil.show(getString(R.string.server_error))
                    finish()
                }
            })
    }

    /**
     * Dragging updates scoreLevel and the label live, but boxes are refiltered only when the
     * finger lifts. Programmatic progress never triggers onStopTrackingTouch, which is why
     * loadFoldFromRealm filters on its own.
     */
    fun initListener() {
        mBinding.run {
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    scoreLevel = progress
                    tvProgress.text = ": ${progress}"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    filterResults()
                }
            })
        }
    }

    //根据灵敏度重新适配
    fun filterResults() {
        // Only detections are filtered; countView.newRectList, the manually added boxes, always
        // counts. Example: 10 detections with 6 above the threshold plus 2 manual boxes shows
        // "8个".
        var sign = ArrayList<CountResult>()
        for (i in countResults) {
            if (i.score * 100 > 100 - scoreLevel) {
                sign.add(i)
            }
        }
        mBinding.tvCount.text =
            "${sign.size + mBinding.countView.newRectList.size}个"
        mBinding.countView.run {
            setList(sign.toMutableList())
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.finish -> {
                finish()
            }

            R.id.tv_current_pre -> {//计数灵敏度
                PopupHelper.show(this, tipPopup)
            }

            R.id.tv_change_mode -> {//算法库
                PopupHelper.show(this, countPopup)
            }

            R.id.tv_repeat_camera -> {//重新拍照
                finish()
            }

            R.id.tv_save -> {//保存到文件夹
                // A screen opened without foldId creates a new record; otherwise the loaded record
                // is overwritten.
                if (foldId.isNullOrEmpty()) saveNewFold()
                else {
                    updateExistingFold()
                }
            }

            R.id.tv_manual_change -> {//- 手动更改
                // Opens the editor with the image, title and countView's current lists. On
                // RESULT_OK the returned "list" replaces countView's manual list, and the total
                // becomes the size of its rectList plus newRectList.
                startForResult(
                    "/scanner/activity/CountEditActivity", mStartActivityLauncher,
                    { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            // From API 33 the typed overload is used; older versions use the
                            // untyped call.
                            val sss = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data?.getParcelableArrayListExtra(
                                    "list",
                                    CountResult::class.java
                                )
                            } else {
                                data?.getParcelableArrayListExtra<CountResult>("list")
                            }
                            LogUtils.d("看看现在返回来的是什么吧", resultCode, sss?.size)
                            if (sss != null) {
                                mBinding.countView.run {
                                    updateNewList(sss.toMutableList())
                                }
                                mBinding.tvCount.text =
                                    "${mBinding.countView.rectList.size + mBinding.countView.newRectList.size}个"
                            }
                        }
                    },
                    bundleOf(
                        "imagePath" to mImagePath,
                        "title" to mBinding.tvTitle.text.toString(),
                        "list" to mBinding.countView.mList,
                        "newList" to mBinding.countView.newList,
                    )
                )
            }

            // Captures consMiddle into a bitmap, writes it as a timestamped JPEG in the picture
            // directory, uploads it, then opens the feedback web page with the uploaded URL; the
            // loader is hidden in onSuccess.
            R.id.iv_feedback -> {//意见反馈
                showLoadingView("")
                val pixmap = BitmapUtils.captureView(mBinding.consMiddle)
                val path =
                    "${FileStorage.getPictureDir()}/picture-crop-${System.currentTimeMillis()}.jpg"
                BitmapUtil.saveBitmap(pixmap, path)
                UploadUtil.uploadFeedbackImage(
                    path,
                    object : UploadCallback {
                        override fun onSuccess(url: String) {
                            hideLoadingView()
                            this@CountResultActivity.openPage(
                                "/scanner/activity/WebViewCountActivity",
                                bundleOf("title" to "问题反馈", "type" to 1, "imageUrl" to url),
                            )
                        }
                    })
            }
        }
    }


    //  修改至文件夹
    fun updateExistingFold() {
        // Reloads the record by foldId inside the transaction and writes into its first image, so
        // the record must exist and have one image. On success it routes to MainActivity with
        // FUNCTION_COUNT.
        RealmHelper.executeAsync(
            object : RealmTransaction {
                override fun execute(realm: Realm) {
                    val oldBean = realm.where(RealmFoldBean::class.java)
                        .n3JY0MgVIcEjVugFel0B("id", foldId)
                        .jHlIJFH3BJPLc09cHeHL()
                    // This time is what loadFoldFromRealm shows when the record is reopened.
                    oldBean!!.updateTime = System.currentTimeMillis()
                    // mList holds the detections and newList the manual boxes; both are stored in
                    // the right/bottom form that parseCountResults reads back.
                    oldBean.images[0]!!.countPoints =
                        serializeResults(mBinding.countView.mList)
                    oldBean.images[0]!!.newPoints =
                        serializeResults(mBinding.countView.newList)

                    val json = JSONObject()
                    try {
                        json.put("nowScoreLevel", scoreLevel)
                        json.put("modelType", modelType)
                    } catch (e: JSONException) {
                        // Rethrown unchecked, so the transaction code stops here.
                        throw RuntimeException(e)
                    }
                    oldBean.images[0]!!.contentStr = json.toString()
                    realm.Bekj9XYgkuHuViBIL3V3(oldBean)

                }
            },
            object : RealmSuccessCallback {
                override fun onSuccess() {
                    this@CountResultActivity.routeTo(
                        "/scanner/activity/MainActivity",
                        bundleOf("type" to CameraExActivity.FUNCTION_COUNT),
                        true
                    )
                }
            })
    }

    //  新建文件夹并保存
    fun saveNewFold() {
        // Builds the whole object graph unmanaged before the transaction: one non-folder record of
        // type FUNCTION_COUNT holding one file entry. The record's contentStr gets the plain model
        // name, while the file's gets the JSON that loadFoldFromRealm reads.
        val bean = RealmFoldBean()
        bean.id = UUID.randomUUID().toString()
        bean.title = mBinding.tvTitle.text.toString()
        bean.isFolder = false
        bean.folderType = CameraExActivity.FUNCTION_COUNT
        bean.coverImage = mImagePath
        bean.contentStr = modelType
        val fileBean = RealmFileBean()
        fileBean.id = UUID.randomUUID().toString()
        fileBean.title = mBinding.tvTitle.text.toString()
        fileBean.image = mImagePath
        fileBean.countPoints =
            serializeResults(mBinding.countView.mList)
        fileBean.newPoints =
            serializeResults(mBinding.countView.newList)

        val json = JSONObject()
        try {
            json.put("nowScoreLevel", scoreLevel)
            json.put("modelType", modelType)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        fileBean.contentStr = json.toString()
        bean.images.add(fileBean)
        // On success the same route to MainActivity is taken as after an update.
        RealmHelper.executeAsync(
            object : RealmTransaction {
                override fun execute(realm: Realm) {
                    RealmHelper.checkTitle(
                        mBinding.tvTitle.text.toString(),
                        bean,
                        realm
                    )
                    realm.YBI3kjXiPeeY0CHeVPqc(bean)
                }
            }, object : RealmSuccessCallback {
                override fun onSuccess() {

                    this@CountResultActivity.routeTo(
                        "/scanner/activity/MainActivity",
                        bundleOf("type" to CameraExActivity.FUNCTION_COUNT),
                        true
                    )
                }

            })
    }

    /**
     * Stores boxes as left/top/right/bottom with the score as a string; for example left 10 and
     * width 30 become right 40. Null or empty input gives "", which parseCountResults later turns
     * into an empty list.
     */
    private fun serializeResults(list: List<CountResult>?): String {
        if (list.isNullOrEmpty()) return ""
        val jsonArray = JSONArray()
        for (result in list) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("left", result.locationiInfo.left)
                jsonObject.put("top", result.locationiInfo.top)
                jsonObject.put("right", result.locationiInfo.left + result.locationiInfo.width)
                jsonObject.put("bottom", result.locationiInfo.top + result.locationiInfo.height)
                jsonObject.put("score", result.score.toString())
                jsonArray.put(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return jsonArray.toString()
    }

    /**
     * Reverses serializeResults: values are read as strings, converted to Float, then truncated to
     * Int, with width and height rebuilt from the edges. A missing score defaults to 0.99, which
     * passes any scoreLevel above 1. A JSONException ends the loop but keeps entries parsed before
     * it.
     */
    private fun parseCountResults(jsonString: String): List<CountResult> {
        val countResults: MutableList<CountResult> = ArrayList()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray[i] as JSONObject
                val left = jsonObject.getString("left").toFloat()
                val top = jsonObject.getString("top").toFloat()
                val right = jsonObject.getString("right").toFloat()
                val bottom = jsonObject.getString("bottom").toFloat()
                val countResult = CountResult(
                    LocationiInfo(left.toInt(), top.toInt(), (right - left).toInt(), (bottom - top).toInt()),
                    "",
                    if (jsonObject.has("score")) jsonObject.getString("score").toDouble() else 0.99,
                )
                countResults.add(countResult)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return countResults
    }

}
