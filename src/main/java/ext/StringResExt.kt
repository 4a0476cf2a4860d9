package ext

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A string resource of the fragment's context. */
fun Fragment.getString2(@StringRes id: Int): String = getString(id)
