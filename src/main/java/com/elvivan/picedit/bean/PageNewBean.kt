package com.elvivan.picedit.bean

import com.elvivan.module.common.bean.PicEditCropBean
import java.io.Serializable

/**
 * One page of the OCR result screen: its image (a crop to be made, or a stored file), the OCR
 * result, whether the text is handwriting, and the cached character count (-1: not counted yet).
 */
data class PageNewBean(
    @Transient var cropBean: PicEditCropBean? = null,
    var ocrBean: OcrResultBean? = null,
    var imagePath: String? = null,
    var write: Boolean = false,
    var textCount: Int = -1
) : Serializable {
    /** Whether the edit tab shows the text split into paragraphs. */
    var paghOff: Boolean = false
}
