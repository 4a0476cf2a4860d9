package photostyle

import androidx.annotation.Keep

/** The answer of the age and gender picture effects: where the made picture is. */
@Keep
data class PhotoStyleResultBean(
    @JvmField var imageUrl: String? = null
)
