package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Counting answer: the boxes found and the score threshold the server suggests (a decimal such as
 * "0.4", or empty).
 */
class BaiduDetectCountBean : Serializable {
    @JvmField
    var results: MutableList<BaiduDetectCountItemBean> = mutableListOf()

    @JvmField
    var threshold: String? = null

    /** One box found: where it is (left, top, width and height in pixels, as text) and its score. */
    class BaiduDetectCountItemBean : Serializable {
        @JvmField
        var location: Location = Location()

        @JvmField
        var score: String = "0"
    }

    class Location : Serializable {
        @JvmField
        var left: String = "0"

        @JvmField
        var top: String = "0"

        @JvmField
        var width: String = "0"

        @JvmField
        var height: String = "0"
    }
}
