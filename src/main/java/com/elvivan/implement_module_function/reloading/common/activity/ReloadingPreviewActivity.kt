package com.elvivan.implement_module_function.reloading.common.activity

import android.graphics.Bitmap
import android.net.Uri
import app.util.AppSettings
import apputil.ImageCompressUtil
import app.util.PictureSelectorUtil
import com.blankj.utilcode.util.iiii1ll1I1iillll_2
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingPreviewAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import toastutil.ToastUtils2
import fileutil.FilePathUtil
import utils.UriFileUtils
import java.io.File
import java.util.ArrayList

/**
 * The nested callbacks keep a reference to this activity and work directly on its adapter,
 * presenter and fields, so they are only meaningful while the activity is alive.
 */
class ReloadingPreviewActivity {
    private val previewAdapter by lazy { ReloadingPreviewAdapter() }

    /**
     * When compression is enabled, the image is compressed and uploaded. Otherwise a cached copy
     * goes straight to the adapter as the selected face.
     */
    class ImageAddCallback(private val activity: ReloadingPreviewActivity) :
        PictureSelectorUtil.OnResultCallback {
        override fun onResult(desPath: String) {
            // The compression flag is read here and again below, so both reads have to agree for
            // the file and its handling to match.
            val compressPath = if (AppSettings.isCompressEnabled()) {
                ImageCompressUtil.compressImage(activity, desPath, Bitmap.CompressFormat.JPEG)
            } else {
                ImageCompressUtil.compressToCache(activity, desPath)
            }
            if (FilePathUtil.isPathValid(compressPath)) {
                if (AppSettings.isCompressEnabled()) {
                    // The adapter is put into the validating state before the upload starts, so
                    // that state already holds when the presenter reports back.
                    activity.previewAdapter.setValidating(true)
                    activity.presenter.uploadFile(File(compressPath))
                } else {
                    activity.previewAdapter.onFaceFileSelected(File(compressPath))
                }
            } else {
                ToastUtils2.showToast("添加失败")
            }
        }
    }

    class UploadResultCallback(private val activity: ReloadingPreviewActivity) :
        PictureSelectorUtil.OnResultCallback {
        override fun onResult(desPath: String) {
            val compressPath = if (AppSettings.isCompressEnabled()) {
                ImageCompressUtil.compressImage(activity, desPath, Bitmap.CompressFormat.JPEG)
            } else {
                ImageCompressUtil.compressToCache(activity, desPath)
            }
            if (FilePathUtil.isPathValid(compressPath)) {
                if (AppSettings.isCompressEnabled()) {
                    activity.previewAdapter.setValidating(true)
                    activity.presenter.uploadFile(File(compressPath))
                } else {
                    // This needs reloadingBean to be set before the picker returns, or it throws.
                    // Values 3 and 4 each have their own save call. Any other api_type does
                    // nothing and shows no toast.
                    when (activity.reloadingBean!!.api_type) {
                        3 -> {
                            // The file is kept on the activity before the call, so it is still
                            // available after saveResult.
                            activity.faceFile = File(compressPath)
                            // Only this branch passes data_type. The api_type 4 branch sends only
                            // the id and the file.
                            activity.presenter.saveResult(
                                activity.reloadingBean!!.id,
                                activity.reloadingBean!!.data_type,
                                activity.faceFile!!
                            )
                        }
                        4 -> {
                            activity.faceFile = File(compressPath)
                            activity.presenter.saveFile(
                                activity.reloadingBean!!.id,
                                activity.faceFile!!
                            )
                        }
                        else -> {

                        }
                    }
                }
            } else {
                ToastUtils2.showToast("图片获取失败，请稍后再试")
            }
        }
    }

    class MediaPickCallback(private val activity: ReloadingPreviewActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                // Only the first selected item is used, and any further selections are ignored.
                val path = result[0].availablePath
                // A content URI is copied to a file first, because the validity check and
                // compression work on file paths.
                val filePath = if (PictureMimeType.isContent(path)) {
                    UriFileUtils.getFileFromUri(Uri.parse(path)).absolutePath
                } else {
                    path
                }
                if (FilePathUtil.isPathValid(filePath)) {
                    val compressPath = if (AppSettings.isCompressEnabled()) {
                        ImageCompressUtil.compressImage(
                            activity,
                            filePath,
                            Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        ImageCompressUtil.compressToCache(activity, filePath)
                    }
                    if (FilePathUtil.isPathValid(compressPath)) {
                        if (AppSettings.isCompressEnabled()) {
                            activity.previewAdapter.setValidating(true)
                            activity.presenter.uploadFile(File(compressPath))
                        } else {
                            activity.previewAdapter.onFaceFileSelected(File(compressPath))
                        }
                        // The return skips the failure toast below. An empty result, an invalid
                        // source path and a failed compression all reach a toast instead.
                        return
                    }
                }
                ToastUtils2.showToast("添加失败")
            } else ToastUtils2.showToast("添加失败")
        }

        /**
         * A cancelled pick leaves the state unchanged and shows no message.
         */
        override fun onCancel() {

        }
    }

    class MediaPickUploadCallback(private val activity: ReloadingPreviewActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = result[0].availablePath
                val filePath = if (PictureMimeType.isContent(path)) {
                    UriFileUtils.getFileFromUri(Uri.parse(path)).absolutePath
                } else {
                    path
                }
                if (FilePathUtil.isPathValid(filePath)) {
                    val compressPath = if (AppSettings.isCompressEnabled()) {
                        ImageCompressUtil.compressImage(
                            activity,
                            filePath,
                            Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        ImageCompressUtil.compressToCache(activity, filePath)
                    }
                    if (FilePathUtil.isPathValid(compressPath)) {
                        if (AppSettings.isCompressEnabled()) {
                            activity.previewAdapter.setValidating(true)
                            activity.presenter.uploadFile(File(compressPath))
                        } else {
                            when (activity.reloadingBean!!.api_type) {
                                3 -> {
                                    activity.faceFile = File(compressPath)
                                    activity.presenter.saveResult(
                                        activity.reloadingBean!!.id,
                                        activity.reloadingBean!!.data_type,
                                        activity.faceFile!!
                                    )
                                }
                                4 -> {
                                    activity.faceFile = File(compressPath)
                                    activity.presenter.saveFile(
                                        activity.reloadingBean!!.id,
                                        activity.faceFile!!
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                        return
                    }
                }
                ToastUtils2.showToast("图片获取失败，请稍后再试")
            } else ToastUtils2.showToast("图片获取失败，请稍后再试")
        }

        override fun onCancel() {

        }
    }

    class RewardVideoLoadCallback(private val activity: ReloadingPreviewActivity) :
        GMRewardedAdLoadCallback {
        override fun onRewardVideoAdLoad() {

        }

        /**
         * The ad is shown only once it is cached, not when it first loads, so playback does not
         * wait on buffering.
         */
        override fun onRewardVideoCached() {
            activity.dismissLoading()
            activity.callShowRewardAd()
        }

        override fun onRewardVideoLoadFail(adError: AdError) {
            iiii1ll1I1iillll_2.liiliiliI1ilill1(adError.toString())
            activity.dismissLoading()
            // Clearing the making flag lets the user start again after a failed ad load.
            activity.previewAdapter.setMaking(false)
            ToastUtils2.showToast("视频加载失败，请稍后重试！")
        }
    }
}
