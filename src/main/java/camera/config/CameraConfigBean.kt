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
}
