package resource

import android.view.View
import androidx.annotation.StringRes

/** A string of the app's resources from a view (popups, custom views). */
fun View.getString4(@StringRes id: Int): String = context.getString(id)
