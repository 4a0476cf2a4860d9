/*
 * Sends a local image through a server scan pipeline and returns either a processed result bean or
 * a decoded Bitmap. FileUploader uploads the file and hands its URL to a NavigationHelper
 * callback. RxHttp then posts that URL, with a function id and the client start time, to a crop
 * endpoint, and each request is bound to a LifecycleOwner. Queued tasks are polled by posting
 * their id to a status endpoint until a final code arrives. Once an image is delivered, an
 * end-time record keyed by the task id is posted. Separate helpers step an orientation value
 * around the cycle 1..7.
 */
package com.elvivan.implement_module_scanner.utils

import upload.FileUploader

import app.http.EnvelopeParser
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.utils.leohelp.NavigationHelper
import com.elvivan.module.bean.CropCardParmBean
import com.elvivan.module.bean.CropParmBean
import com.elvivan.module.bean.GaoQingResultBean
import com.elvivan.module.common.bean.ZhengjianBean

import common.EncodeUtil
import common.TimeUtil

import common.ThreadHelper

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object GaoQingUtil {
    /**
     * Returns the object itself, so Java callers can reach the singleton through a getter as well
     * as through the static methods.
     */
    val instance: GaoQingUtil get() = this

    /** The filter list position of a page's filter type (filter.FilterIdMapper). */
    @JvmStatic
    fun getPositionByType(type: Int): Int = filter.FilterIdMapper.toPosition(type)

    /**
     * Plain alias of getPositionByType.
     */
    @JvmStatic
    fun getFilterPosition(type: Int): Int = getPositionByType(type)

    /**
     * Uploads the file, starts a crop task with functionId 9016 and, if the server accepts it,
     * hands the returned bean to queryTaskStatus for polling. A rejected code, a request error or
     * a failed upload each report onFail(-1, "").
     */
    @JvmStatic
    fun uploadCertCrop(
        filePath: String,
        lifecycleOwner: LifecycleOwner,
        listener: ThreadHelper
    ) {
        // The clock is read before the upload starts, so the appStartTime sent later includes the
        // upload time. Both the formatted date and the raw millis are sent.
        val millis = System.currentTimeMillis()
        val date = TimeUtil.formatMillis(millis)
        // onSuccess receives the uploaded file's URL, and only that URL goes to the server.
        FileUploader.uploadFile(filePath, object : NavigationHelper{
            override fun onSuccess(url: String) {
                LogUtils.d("图像分类测试","0000",url)
                // RxLife.to(lifecycleOwner) binds the request to the owner's lifecycle, so it is
                // disposed along with that owner.
                RxHttp.postJson("/open/scan/task/file/cert/crop")
                    .add("functionId", 9016)
                    .add("fileUrl", url)
                    .add("taskType", "singlePicture")
                    .add("appStartTime", date)
                    .add("appStartTimestamp", millis)
                    .asClass(GaoQingResultBean::class.java)
                    .to(
                        RxLife.to(
                            lifecycleOwner
                        )
                    )
                    .subscribe(
                        { bean ->
                            if (bean!!.code != "0000") {
                                // Only the literal "0000" counts as accepted here. Any other code
                                // fails at once, without polling.
                                listener.onFail(-1, "")
                            } else {
                                LogUtils.d("GaoQing", bean.toString())

                                // The same bean is passed on, so its id becomes the task id that
                                // the status query posts.
                                queryTaskStatus(bean, lifecycleOwner, listener)
                            }
                        },
                        { throwable ->
                            Log.e("GaoQing", "uploadCrop: exception:", throwable)
                            listener.onFail(-1, "")
                        })
            }

            // The failure message is dropped, and the listener gets the same generic failure as
            // for a server error.
            override fun onFailure(msg: String?) {
                listener.onFail(-1, "")
            }

        })


    }

    /**
     * Uploads a card image and calls the synchronous crop endpoint with functionId 9023. The
     * server's base64 result is decoded into a Bitmap and passed to onSuccessScanScan, and nothing
     * is polled.
     */
    @JvmStatic
    fun cropCard(
        cardType: Int,
        filePath: String,
        lifecycleOwner: LifecycleOwner,
        mGaoQcode: String,
        leave: Int,
        right: Int,
        top: Int,
        bottom: Int,
        cut: Int,
        deskewMode: Int,
        onSuccessScanScan: (Bitmap) -> Unit,
        onFail: () -> Unit
    ) {
        FileUploader.uploadCardFile(filePath, object : NavigationHelper{
            override fun onSuccess(url: String) {
                // The start time here is taken after the upload finishes, unlike uploadCertCrop,
                // so the upload time is not counted.
                val billis = System.currentTimeMillis()
                val date = TimeUtil.formatMillis(billis)
                // 将filePath转换成url
                LogUtils.d(
                    "中台智能高清处理",
                    "0000",
                    url
                )
                // The arguments are positional, so their order must match the constructor's. The
                // constant 100 is the fourth argument.
                val beanDTO = CropCardParmBean(
                    top,
                    cardType,
                    cut,
                    100,
                    bottom,
                    deskewMode
                )
                RxHttp.postJson("/open/scan/task/syn/crop")
                    .add("functionId", 9023)
                    .add("fileUrl", url)
                    .add("taskType", "singlePicture")
                    .add("cropParamDTO", beanDTO)
                    .add("appStartTime", date)
                    .add("appStartTimestamp", billis)
                    .asClass(GaoQingResultBean::class.java)
                    .to(
                        RxLife.to(
                            lifecycleOwner
                        )
                    )
                    .subscribe({ bean: GaoQingResultBean? ->
                        if (bean?.code != CodeUtils.CODE_SUCCESS) {
                            // This endpoint is not polled, so any code other than
                            // CodeUtils.CODE_SUCCESS, a pending one included, ends the flow with
                            // onFail.
                            onFail.invoke()
                        } else {

                            Log.d("GaoQing", "首图：" + bean!!.result)
                            // The result string is decoded from base64 into raw bytes, and
                            // BitmapFactory turns those bytes into the image.
                            val decode = EncodeUtil.base64Decode(
                                bean.result
                            )
                            val bitmap =
                                BitmapFactory.decodeByteArray(decode, 0, decode.size)
                            // The bitmap is delivered before the end-time post, so the caller does
                            // not wait for that request.
                            onSuccessScanScan.invoke(bitmap)

                            //上传任务时间节点
                            val currentTimeMillis = System.currentTimeMillis()
                            val date =
                                TimeUtil.formatMillis(
                                    currentTimeMillis
                                )
                            // Records the client end time against the task id. The String response
                            // is subscribed to and discarded.
                            RxHttp.postJson("/open/scan/task/update/crop/time")
                                .add("batchTaskId", bean!!.id)
                                .add("appEndTime", date)
                                .add(
                                    "appEndTimestamp",
                                    currentTimeMillis
                                )
                                .asClass(String::class.java)
                                .to(
                                    RxLife.to(
                                        lifecycleOwner
                                    )
                                )
                                .subscribe { }
                        }
                    }) { throwable: Throwable? ->
                        onFail.invoke()
                        // This runs after the caller has been told the flow failed.
                        Log.d("GaoQing", "同步裁切接口: $throwable")
                    }
            }

            override fun onFailure(msg: String?) {
                // An upload failure skips the crop request entirely.
                onFail.invoke()
            }

        })

    }

    /**
     * Uploads the file and calls the synchronous crop endpoint with functionId 9016 and fixed crop
     * parameters. The bean is passed to listener.onSuccess unless its code is outside the success,
     * default and error set. A pending or error code therefore also arrives as success, and the
     * caller must inspect bean.code.
     */
    @JvmStatic
    fun uploadAndSyncCrop(filePath: String, lifecycleOwner: LifecycleOwner, listener: ThreadHelper) {
        val millis = System.currentTimeMillis()
        val date = TimeUtil.formatMillis(millis)
        FileUploader.uploadFile(filePath,object : NavigationHelper{
            override fun onSuccess(url: String) {
                // 将filePath转换成url
                LogUtils.d(
                    "中台智能高清处理",
                    "0000",
                    url
                )

                // Fixed positional parameters, with no caller input.
                var paramBean = CropParmBean(2, 0, 1, 100)
                RxHttp.postJson("/open/scan/task/syn/crop")
                    .add("functionId", 9016)
                    .add("fileUrl", url)
                    .add("taskType", "singlePicture")
                    .add("cropParamDTO", paramBean)
                    .add("appStartTime", date)
                    .add("appStartTimestamp", millis)
                    .asClass(GaoQingResultBean::class.java)
                    .to(
                        RxLife.to(
                            lifecycleOwner
                        )
                    )
                    .subscribe(
                        { bean: GaoQingResultBean? ->
                            if (bean!!.code != CodeUtils.CODE_SUCCESS && bean.code != CodeUtils.CODE_DEFAULT && bean.code != CodeUtils.CODE_ERROR) {
                                // The listener is told of the failure first, and the code and
                                // message are only logged.
                                listener.onFail(-1, "")
                                LogUtils.d("测试结果","错误码：" + bean.code + "-----" + bean.msg)
                            } else {
                                LogUtils.d("GaoQing", bean.toString())

                                listener.onSuccess(bean)
                            }
                        }
                    ) { throwable: Throwable? ->
                        Log.e("GaoQing", "uploadCrop: exception:", throwable)
                        listener.onFail(-1, "")
                    }
            }

            override fun onFailure(msg: String?) {
                listener.onFail(-1, "")
            }

        })

    }

    /**
     * Polls the task status for bean.id. The response is parsed through EnvelopeParser, using the
     * Java type built from typeOf. A default or error code re-queries at once, with no delay and
     * no attempt limit. Polling ends on success, on any other code, on a transport error, or when
     * the owner ends the subscription. Example: replies DEFAULT, ERROR, SUCCESS lead to three
     * requests and then one onSuccess.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun queryTaskStatus(
        bean: GaoQingResultBean,
        lifecycleOwner: LifecycleOwner,
        listener: ThreadHelper
    ) {
        /**
         * 查询任务执行结果
         * */
        LogUtils.d("中台智能高清处理","2222====")
        RxHttp.postJson("/open/scan/task/query/task/status/v2")
            .add("id", bean.id)
            .toObservable(EnvelopeParser<GaoQingResultBean>(typeOf<GaoQingResultBean>().javaType))
            .life(lifecycleOwner)
            .subscribe({ response ->
                if (response!!.code == CodeUtils.CODE_DEFAULT || response.code == CodeUtils.CODE_ERROR) {
                    // Each retry is a new subscription started from inside the previous callback.
                    bean.code = response.code //重置查询状态码
                    queryTaskStatus(bean, lifecycleOwner, listener)
                } else if (response.code == CodeUtils.CODE_SUCCESS) {
                    LogUtils.d(
                        "GaoQing",
                        "任务执行完成 $response"
                    )
                    // The result is copied into the caller's bean, but the listener receives the
                    // response object, not bean.
                    bean.result = response.result //重置最终结果
                    listener.onSuccess(response)
                } else {
                    // Any unrecognised code stops polling.
                    listener.onFail(-1, "")
                }
            }) { throwable ->
                Log.e("GaoQing", "任务查询报错", throwable)
                // A transport error ends polling and reports failure to the listener.
                listener.onFail(-1, "")
            }

    }

    // Steps 1..7 forward, 7 wraps to 1; anything else maps to 0.
    @JvmStatic
    fun nextOrientation(orientation: Int): Int {
        when (orientation) {
            1 -> return 2
            2 -> return 3
            3 -> return 4
            4 -> return 5
            5 -> return 6
            6 -> return 7
            7 -> return 1
        }
        return 0
    }

    // Steps 1..7 backward, 1 wraps to 7; anything else maps to 0.
    @JvmStatic
    fun previousOrientation(orientation: Int): Int {
        when (orientation) {
            1 -> return 7
            2 -> return 1
            3 -> return 2
            4 -> return 3
            5 -> return 4
            6 -> return 5
            7 -> return 6
        }
        return 0
    }

    /**
     * Same mapping as previousOrientation, for example 1→7, 4→3, and 0 or 8→0.
     */
    @JvmStatic
    fun previousOrientationAlt(rotate: Int): Int {
        when (rotate) {
            1 -> return 7
            2 -> return 1
            3 -> return 2
            4 -> return 3
            5 -> return 4
            6 -> return 5
            7 -> return 6
        }
        return 0
    }

    /**
     * Same mapping as nextOrientation, for example 7→1, 3→4, and anything outside 1..7 gives 0.
     */
    @JvmStatic
    fun nextOrientationAlt(rotate: Int): Int {
        when (rotate) {
            1 -> return 2
            2 -> return 3
            3 -> return 4
            4 -> return 5
            5 -> return 6
            6 -> return 7
            7 -> return 1
        }
        return 0
    }

    /**
     * Polls like queryTaskStatus, but tracks progress in bean.code through CropStatus. On success
     * it hands the result to decodeResultImage instead of a listener. A pending reply sets
     * CROPPING and re-queries at once.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun queryCropResult(
        bean: GaoQingResultBean,
        lifecycleOwner: LifecycleOwner,
        onSuccessScanScan: (Bitmap) -> Unit,
        onFail: () -> Unit
    ) {
        /**
         * 查询任务执行结果
         * */

        LogUtils.d("中台智能高清处理","2222====")
        RxHttp.postJson("/open/scan/task/query/task/status/v2")
            .add("id", bean.id)
            .toObservable(EnvelopeParser<GaoQingResultBean>(typeOf<GaoQingResultBean>().javaType))
            .life(lifecycleOwner)
            .subscribe({ response ->
                if (response!!.code == CodeUtils.CODE_DEFAULT || response.code == CodeUtils.CODE_ERROR) {
                    Log.d("GaoQing", "默认成功2")
                    // After any pending reply, bean.code is CROPPING, so a later transport error
                    // fails instead of retrying.
                    bean.code = CropStatus.CROPPING.code
                    queryCropResult(bean, lifecycleOwner, onSuccessScanScan, onFail)
                } else if (response.code == CodeUtils.CODE_SUCCESS) {
                    Log.i("GaoQing", "任务执行完成 $response")
                    // CROPPED is set before decoding, so bean reflects completion even if the
                    // caller inspects it during delivery.
                    bean.code = CropStatus.CROPPED.code
                    bean.result = response.result //重置最终结果
                    decodeResultImage(bean, lifecycleOwner, onSuccessScanScan, onFail)
                } else {
                    onFail.invoke()
                }
            }) { throwable ->
                if (bean.code != CropStatus.CROPPING.code) {
                    // 队列中状态，无法获取裁切结果
                    Log.e("GaoQing", "===任务查询报错 重新查询=", throwable)
                    bean.code = CropStatus.CROPPING.code
                    // Only one transport-error retry is allowed per CROPPING state. Example: error
                    // → code set to CROPPING, retry → DEFAULT, retry → error → onFail.
                    queryCropResult(bean, lifecycleOwner, onSuccessScanScan, onFail)
                }else{
                    Log.e("GaoQing", "===任务已被仍进任务列表=", throwable)
                    onFail.invoke()
                }
            }

    }

    /**
     * Decodes resultBean.result from base64 into a Bitmap and delivers it, then posts the end time
     * under resultBean.id. This is the same tail that cropCard runs inline.
     */
    fun decodeResultImage(
        resultBean: GaoQingResultBean,
        lifecycleOwner: LifecycleOwner,
        onSuccessScanScan: (Bitmap) -> Unit,
        onFail: () -> Unit
    ) {
        val result = resultBean.result
        val decode = EncodeUtil.base64Decode(result)
        val bitmap =
            BitmapFactory.decodeByteArray(decode, 0, decode.size)
        onSuccessScanScan.invoke(bitmap)

        //上传任务时间节点
        val currentTimeMillis = System.currentTimeMillis()
        val date =
            TimeUtil.formatMillis(
                currentTimeMillis
            )
        RxHttp.postJson("/open/scan/task/update/crop/time")
            .add("batchTaskId", resultBean.id)
            .add("appEndTime", date)
            .add("appEndTimestamp", currentTimeMillis)
            .asClass(String::class.java)
            .to(
                RxLife.to(
                    lifecycleOwner
                )
            )
            .subscribe { }
    }

    /**
     * Posts the end time and then calls listener.onSuccess right away, without waiting for that
     * request to finish.
     */
    fun finishCropTask(
        resultBean: GaoQingResultBean,
        lifecycleOwner: LifecycleOwner,
        listener: ThreadHelper
    ) {
        //上传任务时间节点
        val currentTimeMillis = System.currentTimeMillis()
        val date =
            TimeUtil.formatMillis(
                currentTimeMillis
            )
        RxHttp.postJson("/open/scan/task/update/crop/time")
            .add("batchTaskId", resultBean.id)
            .add("appEndTime", date)
            .add("appEndTimestamp", currentTimeMillis)
            .asClass(String::class.java)
            .to(
                RxLife.to(
                    lifecycleOwner
                )
            )
            .subscribe { }
        // The bean passed on is unchanged, including its code and result.
        listener.onSuccess(resultBean)
    }

    @Deprecated("已废弃-20241029")
    fun requestIdCard(
        filePath: String,
        lifecycleOwner: LifecycleOwner,
        onSuccessIdCard: (ZhengjianBean) -> Unit,
        onFail: () -> Unit
    ) {
        // All further handling, from upload result to ZhengjianBean, happens in IdCardCallback.
        // This method only builds it with the owner, callbacks and path, then starts the upload.
        val callback = IdCardCallback(lifecycleOwner, onSuccessIdCard, filePath, onFail)
        FileUploader.uploadIdCardFile(filePath, callback)
    }
}
