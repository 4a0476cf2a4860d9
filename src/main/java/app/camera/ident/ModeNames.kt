package app.camera.ident

import android.content.Context
import androidx.annotation.DrawableRes
import app.http.DownloadCall
import app.http.ObservableCall
import app.http.Request
import app.support.ImageListConverter
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.LicenseAdapter
import com.elvivan.module.bean.LicenseBean
import com.elvivan.module.common.widget.video.VideoView
import camera.config.CameraConfigBean
import camera.ui.CameraUiPresenter

// The modes read their base's settings and gathered paths under these names
fun CameraUiPresenter.getCameraConfig(): CameraConfigBean = cameraConfig

/** A copy: the modes hand it to the next screen, then clear their own list. */
fun CameraUiPresenter.getPaths(): ArrayList<String> = ArrayList(paths)

/** The picture that stands for the gathered shots in a mode's preview: the latest one. */
fun ImageListConverter.Companion.previewOf(paths: List<String>): String? = paths.lastOrNull()

/** The homework mode's preview of the gathered shots: the latest one, as previewOf. */
fun ImageListConverter.Companion.toImageList(paths: List<String>): String? = previewOf(paths)

// The first-use sample of a mode, under the names the document and text-recognition modes use
fun CameraUiPresenter.getFirstExperienceBean(): FirstExperienceBean? = firstExperienceBean

fun CameraUiPresenter.setFirstExperienceBean(bean: FirstExperienceBean?) {
    firstExperienceBean = bean
}

/** The mode has handed its shots to the next screen: they are cleared here (as showPermissionTip). */
fun CameraUiPresenter.onNavigated() = showPermissionTip()

/** The homework mode's name for the page's context. */
val CameraUiPresenter.mContext: Context get() = context

/** The homework mode's name for "a capture is in progress". */
val CameraUiPresenter.recording2: Boolean get() = isCapturing()

/** A guide video's cover picture from a resource. */
fun VideoView.setThumb(@DrawableRes resId: Int) = setThumb(
    "android.resource://${context.packageName}/$resId"
)

// The five capture settings as the homework mode sets them (in CameraConfigBean's order)
fun CameraConfigBean.setFlashEnabled(v: Boolean) { bending_correction = v }
fun CameraConfigBean.setGridVisible(v: Boolean) { deMoirePattern = v }
fun CameraConfigBean.setMode(v: Int) { flash_type = v }
fun CameraConfigBean.setTorchOn(v: Boolean) { remove_handwriting = v }
fun CameraConfigBean.setCaptureType(v: Int) { camera_orientation = v }

// ... and as the text-recognition mode sets them
fun CameraConfigBean.setGridEnabled(v: Boolean) { bending_correction = v }
fun CameraConfigBean.setLevelEnabled(v: Boolean) { deMoirePattern = v }
fun CameraConfigBean.setRatioType(v: Int) { flash_type = v }
fun CameraConfigBean.setTimerEnabled(v: Boolean) { remove_handwriting = v }
fun CameraConfigBean.setFlashType(v: Int) { camera_orientation = v }

/** The document mode's download of its first-use samples: the saved file's path. */
fun Request.download(path: String): DownloadCall = downloadTo(path)

/** The homework mode's checked request: the envelope's data as [clazz]. */
fun <T : Any> Request.request(clazz: Class<T>): ObservableCall<T> = asClass(clazz)

/** The homework mode's tabs, shown anew. */
fun LicenseAdapter.setData(list: List<LicenseBean>) = setList(list)
