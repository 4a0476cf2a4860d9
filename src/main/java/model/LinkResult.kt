package model

import androidx.annotation.Keep

/**
 * A parsed share link: the pictures of a picture post ([pics]), or a video ([video]) with its cover
 * picture ([cover]); [url] is the link found in the pasted text.
 */
@Keep
data class LinkResult(
    @JvmField var url: String? = null,
    @JvmField var link: String? = null,
    @JvmField var title: String? = null,
    @JvmField var cover: String? = null,
    @JvmField var video: String? = null,
    @JvmField var pics: List<String>? = null
) {
    /** The pictures; null or empty for a video. */
    fun list(): List<String>? = pics

    /** The video's cover picture. */
    fun thumbnail(): String? = cover

    /** The video itself (what the page plays and saves). */
    fun cover(): String? = video

    fun title(): String? = title
}
