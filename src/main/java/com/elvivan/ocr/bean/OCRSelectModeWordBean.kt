package com.elvivan.ocr.bean

import android.graphics.RectF
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One word (a Chinese character, an English word, a number, a space or a mark) of the recognised
 * text in pick-word mode: where it stands in the text (line cid, position id, running index), its
 * kind, whether it is picked, and where CustomSelectTextView draws it. A word wider than a line is
 * split into the pieces of preLineWords (isLongText).
 */
class OCRSelectModeWordBean : MultiItemEntity {
    var index: Int = 0
    var word: String? = null
    var id: Int = 0
    var cid: Int = 0
    var type: Int = TYPE_OTHER
    var isSelected: Boolean = false
    var isLongText: Boolean = false
    var rectF: RectF = RectF()
    var preLineWords: MutableList<OCRSelectModeWordBean> = ArrayList()

    /** A long word shows as a list of its pieces (0), any other as one picked text (1). */
    override val itemType: Int
        get() = if (isLongText) 0 else 1

    companion object {
        val TYPE_CHINESE = 1
        val TYPE_EN = 2
        val TYPE_NUMBER = 3
        val TYPE_EMPTY = 4
        val TYPE_OTHER = 5
    }
}
