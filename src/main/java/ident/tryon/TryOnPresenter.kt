/*
 * Turns one uploaded portrait into a try-on image. The server's pose and landmark response drives
 * checks on face count, head pose and framing. The photo is then rotated level and scaled by ear
 * distance, and both a server-returned image and the local head crop are placed on 1000×1000
 * canvases, fitted to the view and composited with a background and an optional clothes layer.
 * Control runs through chained callbacks: uploadPhoto → uploadFile → requestPosInfo →
 * requestBodyPos → scaleFaceBitmap → uploadBodyImage → layoutCanvas → uploadComposite →
 * updateBackground → composeWithBackground. Fields carry state between these steps, and finished
 * images wait in tempBitmap until saveComposite or discardTempBitmap.
 */
package ident.tryon

import app.annotation.Keep
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import app.network.ErrorUtils
import app.util.AppSettings
import app.util.UploadManager
import app.vision.FaceLandmarkLoader
import app.util.ImageSaver
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_identification.R
import com.elvivan.implement_module_identification.bean.AliPosBean
import com.elvivan.implement_module_identification.bean.Body
import com.elvivan.implement_module_identification.bean.ClothesBean
import com.elvivan.implement_module_identification.bean.FaceBean
import com.elvivan.implement_module_identification.bean.FacePoint
import com.elvivan.implement_module_identification.bean.IdentBean
import app.http.HttpClient
import toast.ToastUtils2
import utils.FileUtils
import app.common.StoragePathProvider
import lifecycle.bind
import app.callback.BodyCallback
import app.callback.ImageLoadCallback
import app.callback.UrlCallback
import mvp.BaseMvpPresenter
import java.io.File
import kotlin.math.abs
import kotlin.math.pow

/**
 * Most methods run from upload and image-load callbacks, so each stage reads fields written by the
 * one before; calling the compose methods before the pipeline has filled personBitmap and
 * originalBitmap reaches a !! on null, which throws.
 */
class TryOnPresenter @Keep constructor() : BaseMvpPresenter<TryOnContract.View>(), TryOnContract.Presenter {

    /**
     * Background URL last handed to composeWithBackground; updateBackground compares against it to
     * skip recomposing when it is unchanged.
     */
    private var backgroundUrl: String? = null
    /**
     * Set to the uploaded path only for identType 3; no method here reads it.
     */
    private var uploadedUrl: String? = null
    /**
     * The view-sized composite after layoutCanvas; used as the base whenever clothes are applied.
     */
    private var personBitmap: Bitmap? = null
    /**
     * The view-sized head-only layout; used as the base whenever no clothes are chosen.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * Committed result: composeWithBackground writes here when the requested clothes id matches
     * the current one, and saveComposite moves the preview here.
     */
    var savedBitmap: Bitmap? = null
    /**
     * Preview awaiting saveComposite or discardTempBitmap; the previous preview is recycled each
     * time a different clothes choice is composed.
     */
    var tempBitmap: Bitmap? = null
    /**
     * Clothes committed by saveComposite; reused by updateBackground and refreshDisplay.
     */
    private var lastClothes: ClothesBean? = null
    /**
     * Clothes of the current preview; nulled on save or discard.
     */
    var currentClothes: ClothesBean? = null
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Ratio 350 / ear-to-ear distance from scaleFaceBitmap, e.g. ears 140 px apart give 2.5.
     */
    private var scale = 0f
    /**
     * Height of the scaled head crop (scale × crop height), read later by uploadBodyImage.
     */
    private var minNik = 0f

    /**
     * Landmarks and pose from the latest get_pos_info response; overwritten in requestBodyPos and
     * again in uploadComposite, so drawClothesLayer reads landmarks measured on the view-sized
     * composite.
     */
    private var faceBean: FaceBean? = null

    /**
     * Source of the default background: uploadComposite takes bg_image_s from its first bg_color
     * entry.
     */
    var identBean: IdentBean? = null

    /**
     * 上传照片，按识别类型识别人脸后进入合成流程
     */
    override fun uploadPhoto(photoImg: File?, identType: Int, identId: Int, tryOnType: Int) {
        // The indicator is hidden only inside composeWithBackground.
        mvpView.showLoading()
        uploadFile(photoImg, identType, identId, tryOnType, null)
    }

    /**
     * Draws the mark only when AppSettings.isWatermarkEnabled() returns false. It is scaled to
     * half the result width, with its left edge at the centre and its top width/2 above the
     * bottom; e.g. a 1000-wide result and a 200-wide mark give scale 2.5, a 500-wide mark drawn at
     * (500, height − 500).
     */
    private fun drawWatermark(resultBitmap: Bitmap, canvas: Canvas) {
        //下面是加上水印
        if (!AppSettings.isWatermarkEnabled()) {
            val wather = BitmapFactory.decodeResource(
                mvpView.getContext().resources,
                R.mipmap.ic_ident_wather
            )
            val scale: Float = resultBitmap.width / 2f / wather.width
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val watherBitmap: Bitmap = Bitmap.createBitmap(
                wather,
                0,
                0,
                wather.width,
                wather.height,
                matrix,
                true
            )
            canvas.drawBitmap(
                watherBitmap,
                (resultBitmap.width / 2f),
                resultBitmap.height - resultBitmap.width / 2f,
                null
            )
            LogUtils.d("加上当前水印", AppSettings.isWatermarkEnabled(), scale, watherBitmap.width,watherBitmap.height,
                (resultBitmap.width / 2f),
                (resultBitmap.height - (resultBitmap.width / 2f)))
        }
    }


    /**
     * Drops the preview and shows the committed result again; savedBitmap must be non-null or the
     * !! throws.
     */
    fun discardTempBitmap() {
        tempBitmap?.recycle()
        tempBitmap = null
        currentClothes = null
        mvpView.showResult(savedBitmap!!)
    }


    /**
     * bean must be non-null. An empty foreground_pic shows a message and returns without calling
     * listener. Otherwise the loaded clothes are scaled by viewHeight/1000, the same factor
     * layoutCanvas used, so clothes offsets in 1000-unit space line up with the person.
     */
    private fun drawClothesLayer(resultBitmap: Bitmap, canvas: Canvas, bean: ClothesBean?, listener: CompletionListener?) {
        if (bean!!.foreground_pic.isNullOrEmpty()) {
            mvpView.showMessage("当前衣服数据异常，请稍后~")
            return
        }

        FaceLandmarkLoader.loadImage(bean.foreground_pic,mvpView, object : ImageLoadCallback(){
            override fun onLoaded(bitmap: Bitmap) {
                val darwWidth = viewHeight

                // E.g. viewHeight 900 gives 0.9, turning bean.x 500 and bean.y 100 into 450 and
                // 90.
                val scale: Float = darwWidth / 1000f
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                val croppedBitmap: Bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )

                val clothesX = bean.x * scale
                val clothesY = bean.y * scale

                // Landmark 98 of the latest faceBean is the anchor and bean.x/bean.y are the
                // clothes' own anchor offset: with the anchor at (540, 300) and the values above,
                // the clothes land at (90, 195), the extra 15 px lifting them.
                val facePoint: FacePoint = FaceLandmarkLoader.getLandmarkPoint(98,faceBean!!.landmarks)

                LogUtils.d("看看当前的x的点",bean.x, bean.y,viewWidth/2f, facePoint.x)

                canvas.drawBitmap(
                    croppedBitmap,
                    (facePoint.x - clothesX),
                    (facePoint.y - clothesY - 15f),
                    null
                )

                // The person goes on after the clothes so head and neck cover the clothes' top
                // edge; the caller already drew the background.
                canvas.drawBitmap(resultBitmap, 0f, 0f, null)


                drawWatermark(resultBitmap, canvas)
                // The caller stores and shows the result only here, after the asynchronous load.
                listener?.onComplete()
            }
        })

    }

    /**
     * Normalises head size by mapping the distance between landmarks 101 and 102 to 350 px. E.g.
     * dx 84 and dy 112 give a distance of 140 and scale 2.5, and a 400-px-tall crop then gives
     * minNik 1000. Coincident points give a zero distance and an infinite float scale.
     */
    private fun scaleFaceBitmap(resultHeadBitmap: Bitmap, identId: Int, tryOnType: Int) {
        //计算缩放比例 350 / 两个外耳洞距离

        val earPoint1: FacePoint = FaceLandmarkLoader.getLandmarkPoint(101,faceBean!!.landmarks)
        val earPoint2: FacePoint = FaceLandmarkLoader.getLandmarkPoint(102,faceBean!!.landmarks)

        val disx = Math.abs(earPoint1.x - earPoint2.x)
        val disy = Math.abs(earPoint1.y - earPoint2.y)

        //两个外耳洞之间的绝对距离
        val earDis = Math.sqrt(
            disx.toDouble().pow(2.0) + disy
                .toDouble().pow(2.0)
        )

        //缩放比例
        scale = 350f / earDis.toFloat()

        //第二步 最小的脖子的高度
        minNik = scale * resultHeadBitmap.height

        // The scaled crop, not the input bitmap, is what uploadBodyImage saves and uploads.
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val bitmap: Bitmap = Bitmap.createBitmap(
            resultHeadBitmap,
            0,
            0,
            resultHeadBitmap.width,
            resultHeadBitmap.height,
            matrix,
            true
        )

        //获取当前的身体比例
        uploadBodyImage(bitmap, identId, tryOnType)
    }

    /**
     * Commits the preview. The old saved bitmap is recycled and the preview object itself becomes
     * savedBitmap, so tempBitmap is nulled rather than recycled; with no preview, savedBitmap ends
     * up null.
     */
    fun saveComposite() {
        savedBitmap?.recycle()
        savedBitmap = tempBitmap
        lastClothes = currentClothes
        tempBitmap = null
        currentClothes = null
        ToastUtils2.show("保存成功~")
    }

    /**
     * Fits both 1000×1000 layouts to mwidth × mheight by scaling each to an mheight square and
     * centring it horizontally. E.g. 1080 × 900 gives scale 0.9, a 900 × 900 image and offsetX 90;
     * when mwidth < mheight the offset is negative and the sides are cut off.
     */
    private fun layoutCanvas(mwidth: Int, mheight: Int) {
        viewWidth = mwidth
        viewHeight = mheight
        var scale: Float = mheight / 1000f
        var matrix = Matrix()
        matrix.postScale(scale, scale)
        personBitmap = Bitmap.createBitmap(
            personBitmap!!,
            0,
            0,
            personBitmap!!.width,
            personBitmap!!.height,
            matrix,
            true
        )
        //这里等比例缩放
        val newBitmap = Bitmap.createBitmap(mwidth, mheight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        // Integer division before the conversion: (1081 − 900) / 2 gives 90, not 90.5.
        val offsetX = ((mwidth - mheight) / 2).toFloat()


        canvas.drawBitmap(personBitmap!!, offsetX, 0f, null)
        personBitmap = newBitmap
        // The same matrix and offset keep originalBitmap aligned pixel for pixel with
        // personBitmap, so toggling clothes does not move the head.
        originalBitmap = Bitmap.createBitmap(
            originalBitmap!!,
            0,
            0,
            originalBitmap!!.width,
            originalBitmap!!.height,
            matrix,
            true
        )
        val newBitmap1 = Bitmap.createBitmap(mwidth, mheight, Bitmap.Config.ARGB_8888)
        val canvas2 = Canvas(newBitmap1)
        canvas2.drawBitmap(originalBitmap!!, offsetX, 0f, null)
        originalBitmap = newBitmap1
        LogUtils.d("当前已经完成合成",originalBitmap!!.width,originalBitmap!!.height,mwidth,mheight)
        //抠图成功之后吊起上传顺序
        uploadComposite(mwidth, mheight)
    }

    /**
     * @param bgUrl       背景地址
     * @param bean        上面的衣服本身信息要进行 获取选择衣服
     */
    fun composeWithBackground(bgUrl: String?, bean: ClothesBean?, resultHeadBitmap: Bitmap?) {
        // Composes the background, person and optional clothes into a bitmap the size of
        // resultHeadBitmap. The result goes to tempBitmap as a preview when bean's id differs from
        // currentClothes' (else lastClothes') id, and to savedBitmap when they match; a null bean
        // counts as id −1.
        mvpView.showLoading()

        // An empty URL returns before backgroundUrl is updated.
        if (bgUrl.isNullOrEmpty()) {
            mvpView.hideLoading()
            mvpView.showMessage("背景数据异常，请稍后再试~")
            return
        }

        backgroundUrl = bgUrl

        FaceLandmarkLoader.loadImage(bgUrl,mvpView, object : ImageLoadCallback(){
            override fun onLoaded(bitmap: Bitmap) {
                val result =
                    resultHeadBitmap?.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888) }
                val canvas = Canvas(result!!)
                //在这里缩放背景数据
                val scale: Float = resultHeadBitmap!!.height.toFloat() / bitmap.height
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                val newBitmap2: Bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )

                canvas.drawBitmap(newBitmap2, 0f, 0f, null)

                // E.g. preview id 7 and bean id 7 match and write savedBitmap; no preview,
                // lastClothes id 3 and a null bean give 3 vs −1, an undressed preview.
                val currentClothesId = currentClothes?.id ?: lastClothes?.id ?: -1
                val clothesId = bean?.id ?: -1

                if (currentClothesId != clothesId) {
                    if (clothesId == -1) {
                        canvas.drawBitmap(resultHeadBitmap, 0f, 0f, null)
                        //下面是加上水印
                        drawWatermark(result, canvas)
                        tempBitmap?.recycle()
                        tempBitmap = null
                        tempBitmap = result
                        currentClothes = bean
                        mvpView.hideLoading()
                        mvpView.showResult(result)
                    } else {
                        drawClothesLayer(resultHeadBitmap, canvas, bean, object :
                            CompletionListener {
                            override fun onComplete() {
                                tempBitmap?.recycle()
                                tempBitmap = null
                                tempBitmap = result
                                currentClothes = bean
                                LogUtils.d("查看当前穿衣服流程", "4444","穿衣操作已结束")
                                mvpView.hideLoading()
                                mvpView.showResult(result)
                            }
                        })
                    }
                } else {
                    // Both ids match here, so a null bean means neither preview nor committed
                    // clothes exist and the plain image is saved directly.
                    if (bean == null) {
                        canvas.drawBitmap(resultHeadBitmap, 0f, 0f, null)
                        //下面是加上水印
                        drawWatermark(result, canvas)
                        savedBitmap?.recycle()
                        savedBitmap = null
                        savedBitmap = result
                        mvpView.hideLoading()
                        mvpView.showResult(result)
                    } else {
                        drawClothesLayer(resultHeadBitmap, canvas, bean, object :
                            CompletionListener {
                            override fun onComplete() {
                                savedBitmap?.recycle()
                                savedBitmap = null
                                savedBitmap = result
                                mvpView.hideLoading()
                                mvpView.showResult(result)
                            }
                        })
                    }
                }

            }
        })


    }

    /**
     * 保存并上传头像图，识别身体后重新合成 1000x1000 的人物图与原始图
     */
    private fun uploadBodyImage(resultHeadBitmap: Bitmap, identId: Int, tryOnType: Int) {
        // Writes the scaled head crop to frames/temp.png and uploads it as identType 3, so onBody
        // receives the first head entry of the response; uploadComposite later reuses the same
        // file name.
        val externalFilesDir = StoragePathProvider.getFilesPath() + File.separator + "frames/"
        FileUtils.createDir(externalFilesDir)
        val filePath = ImageSaver.saveBitmap(resultHeadBitmap, "${externalFilesDir}temp.png")

        //待上传的文件
        val file = File(filePath)

        uploadFile(file, 3, identId, tryOnType, object : BodyCallback {
            override fun onBody(bean: Body) {
                FaceLandmarkLoader.loadImage(bean.imageURL,mvpView, object : ImageLoadCallback(){
                    override fun onLoaded(bitmap: Bitmap) {
                        //1000 x 1000 的透明画布
                        val arcBitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(arcBitmap)

                        //把当前小脖子数据 居中显示 1000 x 1000的大小
                        canvas.drawBitmap(bitmap, (500f - bean.width / 2), 120f, null)

                        // personBitmap holds the returned image, with its horizontal centre at 500
                        // and its top at 120.
                        personBitmap = arcBitmap

                        // Scales so that minNik − bean.y spans 1150 units; e.g. minNik 800 and
                        // bean.y 225 give 1150 / 575 = 2.0. Equal values divide by zero.
                        val totalScale = 1150f / (minNik - bean.y)
                        LogUtils.d("算出当前当前的距离","这里需要缩放到少呢",minNik,bean.y, totalScale)

                        val matrix = Matrix()
                        matrix.postScale(totalScale, totalScale)

                        //缩放后的脖子数据
                        val newBitmap2: Bitmap = Bitmap.createBitmap(
                            resultHeadBitmap,
                            0,
                            0,
                            resultHeadBitmap.width,
                            resultHeadBitmap.height,
                            matrix,
                            true
                        )

                        //1000 x 1000 的透明画布
                        val arcBitmap1 = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
                        // The crop is shifted so the returned box's top-centre lands at (500,
                        // 120): bean.x 100, width 300 and y 225 at scale 2.0 draw it at (0, −330).
                        // layoutCanvas then receives identId and tryOnType as its mwidth and
                        // mheight.
                        val canvas1 = Canvas(arcBitmap1)

                        //把当前小脖子数据 居中显示 1000 x 1000的大小
                        canvas1.drawBitmap(newBitmap2, 500f - (bean.x + bean.width / 2) * totalScale, 120f- bean.y * totalScale, null)

                        //这个就是原始点的最原始的背景
                        originalBitmap = arcBitmap1

                        //按控件尺寸缩放
                        layoutCanvas(identId, tryOnType)
                    }
                })
            }
        })
    }

    /**
     * Used for identType 1: url is the body image from the first response, while base64 is the
     * uploaded path, sent again with type 2 for face data. It rejects more than one face or none
     * before loading url.
     */
    private fun requestBodyPos(url: String, base64: String, type: Int, identId: Int, tryOnType: Int) {
        HttpClient.postForm("/index/aliapi/get_pos_info")
            .param("image",base64)
            .param("type",2)
            .asClass(AliPosBean::class.java)
            .bind(mvpView.getLifecycleOwner())
            .subscribe({ resp ->
                faceBean = resp.face
                if(faceBean!!.faceCount > 1){
                    mvpView.showMessage("检测到照片中有多张人脸，请拍单人照")
                    return@subscribe
                }

                if(!(faceBean!!.faceCount > 0)){
                    mvpView.showMessage("未检测到人脸，请重新拍摄")
                    return@subscribe
                }

                FaceLandmarkLoader.loadImage(url,mvpView, object : ImageLoadCallback(){
                    override fun onLoaded(bitmap: Bitmap) {
                        //1 横滚角度 偏转角度大于5

                        //以关键点 98 为原点旋转 angle 角度
                        val matrix = Matrix()
                        // Levels the head by rotating by the negative roll (poseList[2]) around
                        // landmark 98; pitch and yaw come from poseList[0] and [1].
                        val angle = -faceBean!!.poseList[2].toFloat()
                        val rotatePoint: FacePoint = FaceLandmarkLoader.getLandmarkPoint(98,faceBean!!.landmarks)
                        val rotateX = rotatePoint.x
                        val rotateY = rotatePoint.y
                        matrix.setRotate(angle, rotateX, rotateY)

                        //这个是头部的大小
                        val maxHeadHeight = rotateY - FaceLandmarkLoader.getLandmarkPoint(56,faceBean!!.landmarks).y

                        //这个是脖子的长度
                        val minNikHeight = bitmap.height - rotateY

                        LogUtils.d("算出当前当前的距离",faceBean!!.poseList[0],faceBean!!.poseList[1],faceBean!!.poseList[2])

                        //俯仰角度
                        val pitch = faceBean!!.poseList[0].toFloat()
                        //偏航角度
                        val yaw = faceBean!!.poseList[1].toFloat()
                        // Limits are inclusive: a roll of exactly 5° or a pitch or yaw of exactly
                        // 10° is rejected, and returning ends the chain with no composite.
                        if (abs(angle) >= 5 || abs(pitch) >= 10 || abs(yaw) >= 10) {
                            mvpView.showMessage("头部偏转角度过大，请拍摄正面照片")
                            return
                        }

                        //脖子的长度小于头部的大小时提示距离过近
                        if(minNikHeight < maxHeadHeight){
                            mvpView.showMessage("手机距离面部过近，拍摄时请露出双肩")
                            return
                        }

                        // Reaching here also means the part below landmark 98 is at least as tall
                        // as the span from landmark 56 down to 98 (e.g. 600 vs 400 passes). The
                        // levelled image goes into a same-size bitmap, so corners rotated outside
                        // are lost.
                        val resultBitmap = Bitmap.createBitmap(
                            bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(resultBitmap)
                        canvas.drawBitmap(bitmap, matrix, null)
                        scaleFaceBitmap(resultBitmap, identId, tryOnType)
                    }

                    override fun onError(msg: String) {
                        mvpView.showMessage(msg)
                    }

                })
            }, { e ->
                mvpView.showMessage(ErrorUtils.getErrorMessage(e))
            })
    }


    /**
     * Signals that drawClothesLayer has finished its asynchronous draw.
     */
    interface CompletionListener {
        fun onComplete()
    }


    /**
     * 背景地址变化时重新合成
     */
    fun updateBackground(bgUrl: String?) {
        // Null and empty both count as "", so moving between them recomposes nothing. A real
        // change recomposes with lastClothes and the matching base: originalBitmap without
        // clothes, personBitmap with them.
        val currentBg = if (backgroundUrl.isNullOrEmpty()) "" else backgroundUrl
        val newBg = if (bgUrl.isNullOrEmpty()) "" else bgUrl
        if (currentBg != newBg) {
            composeWithBackground(
                bgUrl,
                lastClothes,
                if (lastClothes == null) originalBitmap else personBitmap
            )
        }
    }

    /**
     * 刷新显示
     */
    fun refreshDisplay() {
        // Recomposes unconditionally from the committed state; an empty backgroundUrl stops at the
        // error message.
        composeWithBackground(
            backgroundUrl,
            lastClothes,
            if (lastClothes == null) originalBitmap else personBitmap
        )
    }

    /**
     * Previews a clothes choice on the current background; null shows the head-only layout.
     * Choosing the clothes that are already current overwrites savedBitmap instead of making a
     * preview.
     */
    fun applyClothes(bean: ClothesBean?) {
        composeWithBackground(backgroundUrl, bean, if (bean == null) originalBitmap else personBitmap)
    }

    /**
     * 上传完整合成图
     */
    private fun uploadComposite(mwidth: Int, mheight: Int) {
        // Saves the view-sized composite over the temp.png used by uploadBodyImage, uploads it and
        // requests pose info again, so faceBean then holds landmarks in view coordinates for
        // drawClothesLayer.
        val externalFilesDir = StoragePathProvider.getFilesPath() + File.separator + "frames/"
        FileUtils.createDir(externalFilesDir)
        val filePath = ImageSaver.saveBitmap(personBitmap!!, "${externalFilesDir}temp.png")
        val file = File(filePath)

        uploadImage(file, object : UrlCallback{
            override fun onUrl(ossUrl: String) {
                HttpClient.postForm("/index/aliapi/get_pos_info")
                    .param("image",ossUrl)
                    .param("type",2)
                    .asClass(AliPosBean::class.java)
                    .bind(mvpView.getLifecycleOwner())
                    .subscribe({ resp ->
                        //在这儿的请求关联的点
                        faceBean = resp.face

                        // With no bg_color entry the URL is null, and updateBackground recomposes
                        // only if a background was set earlier, which then ends in the empty-URL
                        // message.
                        val bgs: String? = if (identBean?.bg_color.isNullOrEmpty()) {
                            null
                        } else {
                            identBean?.bg_color!![0].bg_image_s
                        }
                        updateBackground(bgs)
                    }, { e ->
                        mvpView.showMessage(ErrorUtils.getErrorMessage(e))
                    })
            }
        })
    }


    /**
     * 上传文件后按识别类型请求识别接口
     */
    private fun uploadFile(file: File?, identType: Int, identId: Int, tryOnType: Int, listener: BodyCallback?) {
        // The !! throws on a null file. On success, identType 1 goes through requestFaceInfo (type
        // 5) and 3 goes straight to requestPosInfo (type 3); any other identType ends the chain
        // without a message.
        UploadManager.getInstance().upload(file!!.absolutePath, object : UploadManager.UploadCallback{
            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {
            }

            override fun onSuccess(ossPath: String) {
                LogUtils.d("证件制作流程查看", "oss上传url_1111", ossPath)
                when (identType) {
                    1 -> requestFaceInfo(
                        ossPath,
                        identType,
                        identId,
                        tryOnType,
                        listener
                    )
                    3 -> {
                        uploadedUrl = ossPath
                        requestPosInfo(
                            ossPath,
                            identType,
                            3,
                            "",
                            identId,
                            tryOnType,
                            listener
                        )
                    }
                }
            }

            override fun onFailed(errorMsg: String) {
                // The failure message goes through ThreadUtils.runOnUiThread instead of calling the
                // view directly.
                ThreadUtils.runOnUiThread { mvpView.showMessage("制作图片上传失败，请稍后重试") }
            }

        })
    }


    /**
     * The uploaded path is passed as the image, so identType 1 reaches requestPosInfo with type 5,
     * cardType 1 and an empty image type.
     */
    private fun requestFaceInfo(
        base64: String,
        cardType: Int,
        identId: Int,
        tryOnType: Int,
        listener : BodyCallback?
    ) {
        requestPosInfo(base64, cardType,5,"", identId, tryOnType, listener)
    }

    private fun requestPosInfo(
        imgBase64: String,
        cardType: Int,
        type: Int,
        imageType: String,
        identId: Int,
        tryOnType: Int,
        listener : BodyCallback? = null
    ) {
        HttpClient.postForm("/index/aliapi/get_pos_info")
            .param("image",imgBase64)
            .param("type",type)
            .param("image_type",imageType)
            .asClass(AliPosBean::class.java)
            .bind(mvpView.getLifecycleOwner())
            .subscribe({ resp ->
                LogUtils.d("居然有报错信息", "成功了", cardType)
                // cardType picks the next step: 1 continues to requestBodyPos with the returned
                // body image, 3 hands the first head entry and 2 the body to listener, and any
                // other value does nothing.
                when (cardType) {
                    1 -> requestBodyPos(
                        resp.body.imageURL,
                        imgBase64,
                        cardType,
                        identId,
                        tryOnType
                    )

                    3 -> {
                        listener?.onBody(resp.head[0])
                    }

                    2 -> listener?.onBody(resp.body)

                }
            }, { e ->
                mvpView.showMessage(ErrorUtils.getErrorMessage(e))
            })
    }

    /**
     * Upload wrapper that passes only the resulting path to listener; progress is ignored and
     * failure shows a message on the UI thread.
     */
    private fun uploadImage(file: File?, listener: UrlCallback?) {
        UploadManager.getInstance().upload(file!!.absolutePath, object :  UploadManager.UploadCallback{
            override fun onStart() {

            }

            override fun onProgress(current: Long, total: Long) {
            }

            override fun onSuccess(ossPath: String) {
                listener?.onUrl(ossPath)
            }

            override fun onFailed(errorMsg: String) {
                ThreadUtils.runOnUiThread { mvpView.showMessage("制作图片上传失败，请稍后重试") }
            }

        })
    }

}
