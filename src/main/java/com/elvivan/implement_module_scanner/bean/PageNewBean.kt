package com.elvivan.implement_module_scanner.bean

import java.io.Serializable
import com.elvivan.module.common.bean.PicEditCropBean

/**
 * One page of an OCR result: the picture (imagePath, or the crop it came from), the OCR answer,
 * the character count (-1 until counted), whether paragraphs are joined (paghOff) and whether the
 * picture is handwriting (write).
 */
class PageNewBean : Serializable {
    var imagePath: String? = null
    @Transient
    var cropBean: PicEditCropBean? = null
    var ocrBean: OcrResultBean? = null
    var textCount: Int = -1
    var paghOff: Boolean = false
    var write: Boolean = false
}
