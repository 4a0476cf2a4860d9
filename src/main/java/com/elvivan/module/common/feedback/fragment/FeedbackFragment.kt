/*
 * A routed fragment for writing feedback text of up to 200 characters, attaching up to three
 * gallery images, and handing both to ProblemFeedbackPresenter.showOptions. initView builds the
 * image grid, seeds imageList with an add-image placeholder and reads the injected mPos and
 * ossUrl. The pick and delete handlers keep imageList, selectCount and the counter text in step.
 * Submitting uploads any picked images through UploadManager first. If there are none, it passes
 * ossUrl instead. When the presenter callback closes, a FeedBackXPopup is shown.
 */
package com.elvivan.module.common.feedback.fragment

import android.Manifest
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import aop.NeedsPermission
import aspect.SingleClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.integration.webp.decoder.il11iiIIl1I_2
import com.elvivan.module.common.R
import com.elvivan.module.common.adapter.UploadImageAdapter
import com.elvivan.module.common.bean.CommonItemBean
import com.elvivan.module.common.databinding.FragmentFeedbackBinding
import com.elvivan.module.common.widget.dialog.FeedBackXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import app.camera.contract.CameraContract
import app.entrypoint.KeepAnnotation
import app.resource.getString2
import app.feedback.ProblemFeedbackPresenter
import utils.FileUtils
import imageloader.ImageLoader
import imageoption.WebpDecodeOption
import popup.Popup
import toast.ToastUtils2
import helper.ImageEngineHolder
import app.util.PictureSelectorUtil
import app.util.UploadManager

@KeepAnnotation
@Route(path = "/commonex/FeedbackFragment")
class FeedbackFragment : Hilt_FeedbackFragment<FragmentFeedbackBinding, CameraContract.ResultCallback, ProblemFeedbackPresenter>(), CameraContract.ResultCallback {
    private lateinit var feedBackXPopup: FeedBackXPopup
    private lateinit var imageAdapter: UploadImageAdapter
    /**
     * Holds the add-image placeholder (itemType 1) at index 0 while fewer than three images are
     * picked, and picked images after it; it never holds more than three images.
     */
    private val imageList = ArrayList<CommonItemBean>()

    @JvmField
    @Autowired(name = "pos")
    var mPos = 0

    /**
     * Number of picked images; the add cell asks the gallery for 3 - selectCount more.
     */
    private var selectCount = 0

    private var imagePath: String? = null

    @JvmField
    @Autowired(name = "ossUrl")
    var ossUrl = ""

    override fun initView() {
        feedBackXPopup = FeedBackXPopup(requireActivity())
        imageAdapter = UploadImageAdapter(requireContext())
        getBinding().imageRecycler.apply {
            adapter = imageAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // For example, with two images picked the gallery allows one more.
                R.id.container_add -> selectImage(3 - selectCount)
                R.id.delete -> {
                    imageList.removeAt(position)
                    // With three images there is no placeholder. Deleting one leaves two real
                    // items, so the placeholder goes back at index 0 and the count is 2. Otherwise
                    // the placeholder is still present and is left out of the count.
                    if (imageList[0].itemType != 1 && imageList.size == 2) {
                        val bean = CommonItemBean()
                        bean.itemType = 1
                        imageList.add(0, bean)
                        selectCount = 2
                    } else {
                        selectCount = imageList.size - 1
                    }
                    getBinding().countText.text = String.format(getString2(R.string.feedback_tip2), selectCount)
                    imageAdapter.lll1lII1IIIi1lIi(imageList)
                }
            }
        }
        // item type 1 is the "add image" placeholder
        val bean = CommonItemBean()
        bean.itemType = 1
        imageList.add(bean)
        imageAdapter.lll1lII1IIIi1lIi(imageList)
        setClickListeners(getBinding().commit)
        getBinding().countText.text = String.format(getString2(R.string.feedback_tip2), selectCount)
        when (mPos) {
            0 -> {
                getBinding().titleText.text = getString2(R.string.feedback)
                getBinding().editText.hint = getString2(R.string.feedback_edit_hold1)
            }
            1 -> {
                getBinding().titleText.text = getString2(R.string.feedback_h1)
                getBinding().editText.hint = getString2(R.string.feedback_edit_hold)
            }
        }
        getBinding().editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    var str = s.toString()
                    // Longer text is cut to 200 characters and written back, which fires this
                    // watcher again with the shortened text.
                    if (str.length > 200) {
                        ToastUtils2.show("不能超过200字")
                        str = str.substring(0, 200)
                        getBinding().editText.setText(str)
                    }
                    getBinding().countText2.text = "${str.length}/200"
                }
            }
        })
        getBinding().imageRecycler.visibility = if (ossUrl.isEmpty()) View.VISIBLE else View.GONE
        getBinding().ossImage.visibility = if (ossUrl.isEmpty()) View.GONE else View.VISIBLE
        if (ossUrl.isNotEmpty()) {
            ImageLoader.with(this)
                .load(ossUrl)
                .set(il11iiIIl1I_2.iI1iI1I1iiIl, WebpDecodeOption.DEFAULT)
                .into(getBinding().ossImage)
            // The preset image counts as one of one in the counter text.
            getBinding().countText.text = String.format(getString2(R.string.feedback_tip4), 1, 1)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.commit -> submitFeedback()
        }
    }

    fun submitFeedback() {
        val content = getBinding().editText.text
        // Whitespace-only text is rejected before any loading state or upload starts.
        if (content!!.trim().toString().isEmpty()) {
            ToastUtils2.show(getString2(R.string.feedback_tip1))
            return
        }
        showLoading("", false)
        val images = ArrayList<String>()
        // Reads paths from the adapter's data, skipping the placeholder; each picked item's name
        // is the local path stored when it was picked.
        imageAdapter.data.forEach {
            if (it.itemType != 1) {
                images.add(it.name!!)
            }
        }
        if (images.size > 0) {
            UploadManager.getInstance().upload(images, object : UploadManager.UploadCallback {
                override fun onProgress(key: String?, percent: Long, total: Long) {
                }

                // The uploaded results are joined with commas into one string for the presenter.
                override fun onSuccess(result: List<String>?) {
                    getPresenter().showOptions(
                        getBinding().editText.text!!.trim().toString(),
                        result!!.joinToString(","),
                        getString2(if (mPos == 1) R.string.feedback_tab2 else R.string.feedback_tab1)
                    )
                }

                override fun onFailure(error: String?) {
                    hideLoading()
                }

            })
        } else {
            getPresenter().showOptions(
                getBinding().editText.text!!.trim().toString(),
                ossUrl,
                getString2(if (mPos == 1) R.string.feedback_tab2 else R.string.feedback_tab1)
            )
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun selectImage(selectNum: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(selectNum)
            .setMinSelectNum(1)
            .setImageEngine(ImageEngineHolder.ImageLoaderEngine.create())
            .isDisplayCamera(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // If the first returned file does not exist on disk, the whole selection is
                    // ignored.
                    if (!FileUtils.isFileExists(result[0].path)) return
                    result.forEach {
                        imageList.add(CommonItemBean(0, PictureSelectorUtil.getLocalPath(it)))
                    }
                    // A size of 4 means the placeholder plus three images, so the placeholder is
                    // dropped and the count is 3. For example, picking two into a fresh list gives
                    // a size of 3 and a count of 2.
                    if (imageList.size == 4) {
                        imageList.removeAt(0)
                        selectCount = imageList.size
                    } else {
                        selectCount = imageList.size - 1
                    }
                    getBinding().countText.text = String.format(getString2(R.string.feedback_tip2), selectCount)
                    imageAdapter.lll1lII1IIIi1lIi(imageList)
                }

                override fun onCancel() {

                }

            })
    }

    override fun onPathPicked(path: String?) {

    }

    override fun onClose() {
        // Closing the camera contract flow shows the feedback popup.
        showFeedbackPopup()
    }

    fun showFeedbackPopup() {
        // The popup is not destroyed on dismiss, so the single instance created in initView can be
        // shown again.
        Popup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .asCustom(feedBackXPopup).show()
    }
}
