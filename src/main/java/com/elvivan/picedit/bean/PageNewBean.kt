package com.elvivan.picedit.bean

import com.elvivan.module.common.bean.PicEditCropBean
import app.viewpager.base.SmartPagerItem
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
) : SmartPagerItem(), Serializable {
    /** Every page of the result tabs is shown by the one page fragment each tab registers (type 0). */
    override val fragmentType: Int
        get() = 0

    /** Whether the edit tab shows the text split into paragraphs. */
    var paghOff: Boolean = false
}
