package com.elvivan.ocr.bean

import java.io.Serializable

/**
 * The recognised text of one picture in text mode: its lines, the id of the stored page it belongs
 * to, and the two filters of the screen (ysSelected: printed lines shown, hwSelected: handwritten
 * lines shown).
 */
class OCRTextModeWordBean : Serializable {
    var id: String? = null
    var lines: MutableList<LinesBean> = ArrayList()
    var isHwSelected: Boolean = true
    var isYsSelected: Boolean = true

    /**
     * One recognised line: its text, its four corners as x,y pairs clockwise from top left
     * (position, 8 values in picture pixels), handwritten (1: handwriting, 0: print) and
     * isSelected (1: picked in pick-word mode).
     */
    class LinesBean : Serializable {
        var text: String? = null
        var position: MutableList<Int> = ArrayList()
        var handwritten: Int = 0
        @JvmField
        var isSelected: Int = 0
    }
}
