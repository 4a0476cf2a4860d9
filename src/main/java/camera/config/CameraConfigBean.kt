package camera.config

import java.io.Serializable

/**
 * Every field has a default, so the no-argument constructor gives the initial settings;
 * Serializable lets it travel whole.
 */
data class CameraConfigBean(
    var bending_correction: Boolean = false,//弯曲矫正
    var deMoirePattern: Boolean = false,//去摩尔纹
    var flash_type: Int = 2,//闪光灯模式
    var remove_handwriting: Boolean = false,//去除手写内容
    var camera_orientation: Int = 1,//摄像头类型
    var auto_trimming_correction: Boolean = true,//自动获取修剪矫正
    var auto_pic_enhancement: Boolean = true,//自动图片增强
    var auto_take_photo: Boolean = false,//自动拍摄
    var grid_lines:Boolean = false,//网格线

) : Serializable {
    // The same settings as the modes and the settings window call them
    var bendingCorrection get() = bending_correction; set(v) { bending_correction = v }
    var flashType get() = flash_type; set(v) { flash_type = v }
    var autoTrimmingCorrection get() = auto_trimming_correction; set(v) { auto_trimming_correction = v }
    var autoPicEnhancement get() = auto_pic_enhancement; set(v) { auto_pic_enhancement = v }
    var autoTakePhoto get() = auto_take_photo; set(v) { auto_take_photo = v }
    var gridLines get() = grid_lines; set(v) { grid_lines = v }
    fun setGifEnabled(v: Boolean) { bending_correction = v }
    fun setPortraitEnabled(v: Boolean) { deMoirePattern = v }
    fun setFlashMode(v: Int) { flash_type = v }
    fun setBeautyEnabled(v: Boolean) { remove_handwriting = v }
    fun setCaptureMode(v: Int) { camera_orientation = v }
    fun flashMode(): Int = flash_type
    // Asked by the multi-page edit screen
    fun isBending(): Boolean = bending_correction
    fun isDeHandWrite(): Boolean = remove_handwriting
    fun isAutoEnhance(): Boolean = auto_pic_enhancement
    // The same five settings under the names the to-Word mode sets them
    var isFlashEnabled get() = bending_correction; set(v) { bending_correction = v }
    var isDemoEnabled get() = deMoirePattern; set(v) { deMoirePattern = v }
    var mode get() = flash_type; set(v) { flash_type = v }
    var isBannerEnabled get() = remove_handwriting; set(v) { remove_handwriting = v }
    var maxCount get() = camera_orientation; set(v) { camera_orientation = v }
    // ... and as the document mode sets them
    var isGridVisible get() = deMoirePattern; set(v) { deMoirePattern = v }
    var isAutoMode get() = remove_handwriting; set(v) { remove_handwriting = v }
    var zoom get() = camera_orientation; set(v) { camera_orientation = v }
}
