package com.elvivan.implement_module_scanner.bean

/**
 * One selectable piece of recognised text: a Chinese character, an English word, a number, a
 * space or another sign (type), its place in the list (index), its start in its line (id) and its
 * paragraph (cid).
 */
class OCRSelectModeWordBean {
    var index: Int = 0
    var word: String? = null
    var id: Int = 0
    var cid: Int = 0
    var type: Int = TYPE_OTHER

    companion object {
        const val TYPE_CHINESE = 1
        const val TYPE_EN = 2
        const val TYPE_NUMBER = 3
        const val TYPE_EMPTY = 4
        const val TYPE_OTHER = 5
    }
}
