package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tile of the home page (index list, tools, shortcuts) or a banner turned into a tile: its
 * picture, its name, and where a tap goes. type 1 puts it in the big-image grid. need_jump says how
 * the url is opened: 1 as a route link ("...?routePath=/x/Y&..."), 2 in a web view, 0 not at all.
 */
class ImageItem : Serializable {
    var id: Int = 0
    var name: String? = null
    var image: String? = null
    var url: String? = null
    var type: Int = 0

    @SerializedName("need_jump")
    var needJump: Int = 0

    /** The picture under the name the tool lists use. */
    val imageUrl: String?
        get() = image

    /** How a tap opens the url: the need_jump value. */
    val jumpType: Int
        get() = needJump
}
