package route

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.navigateTo as openPage

/** Opens the page registered under [path] with [bundle] as its extras; see navigation.navigateTo. */
fun Fragment.navigateTo(path: String, bundle: Bundle? = null) = openPage(path, bundle)
