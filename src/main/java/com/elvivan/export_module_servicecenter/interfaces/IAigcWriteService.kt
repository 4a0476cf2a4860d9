package com.elvivan.export_module_servicecenter.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import java.io.File

/**
 * AIGC清单字段写入服务接口
 *
 * 用于向视频/图片文件写入AIGC清单
 */
interface IAigcWriteService : IProvider {
    /**
     * 写入AIGC清单到视频文件
     * 
     * @param videoPath 原始视频文件路径
     * @return 处理后视频文件的路径
     */
    fun writeVideoMetaData(videoPath: String, tag1: String, tag2: String, name: String?=null ): String

    /**
     * 写入AIGC清单到文件（通用方法，支持视频和图片）
     * 
     * @param file 目标文件
     */
    fun writeMetaData(file: File, tag1: String, tag2: String, name: String?=null )
}
