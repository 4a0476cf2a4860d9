package com.elvivan.picedit.bean

import com.elvivan.module.common.bean.PicEditCropBean
import app.viewpager.base.SmartPagerItem
import java.io.Serializable

/**
 * One page of the OCR result screen: its image (a crop to be made, or a stored file), the OCR
 * result, whether the text is handwriting, and its page type (the result tabs show every page with
 * the one page fragment each registers, type 0).
 */
data class PageNewBean(
    @Transient var cropBean: PicEditCropBean? = null,
    var ocrBean: OcrResultBean? = null,
    var imagePath: String? = null,
    var write: Boolean = false,
    var type: Int = 0
) : SmartPagerItem(), Serializable {
    override val fragmentType: Int
        get() = type

    /** The cached character count (-1: not counted yet). */
    var textCount: Int = -1

    /** Whether the edit tab shows the text split into paragraphs. */
    var paghOff: Boolean = false
}
