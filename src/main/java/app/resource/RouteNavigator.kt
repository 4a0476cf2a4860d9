package app.resource

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import router.ServiceLocator

/**
 * Navigation by route path from a page, a view or a popup: [owner] may be a Context, a Fragment or a
 * View (it gives the context the page is started from), or null (the application's context).
 */
object RouteNavigator {

    private fun contextOf(owner: Any?): Context? = when (owner) {
        is Context -> owner
        is Fragment -> owner.activity ?: owner.context
        is View -> owner.context
        else -> null
    }

    /**
     * The extras as the started page gets them: Android copies them when the page is started, and
     * a caller may clear its list right after (the camera modes do), so lists travel as copies.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun sent(bundle: Bundle?): Bundle? {
        if (bundle == null) return null
        val copy = Bundle(bundle)
        for (key in bundle.keySet()) {
            val value = bundle.get(key) as? ArrayList<*> ?: continue
            when {
                value.all { it is String } -> copy.putStringArrayList(key, ArrayList(value as ArrayList<String>))
                value.all { it is Parcelable } -> copy.putParcelableArrayList(key, ArrayList(value as ArrayList<Parcelable>))
                else -> copy.putSerializable(key, ArrayList(value))
            }
        }
        return copy
    }

    /** Opens the page at [path] with [bundle] as its extras. */
    @JvmStatic
    @JvmOverloads
    fun navigate(owner: Any?, path: String, bundle: Bundle? = null): Any? =
        ServiceLocator.getInstance().build(path).with(sent(bundle)).navigation(contextOf(owner))
            // ARouter gives only android.support fragments their extras: an androidx one gets them here.
            .also { if (it is Fragment && it.arguments == null) it.arguments = sent(bundle) ?: Bundle() }

    /** Opens the page at [path]; finishes the activity it was opened from when [finish] is true. */
    @JvmStatic
    fun navigate(owner: Any?, path: String, bundle: Bundle?, finish: Boolean) = startAndFinish(owner, path, bundle, finish)

    /** Opens the page at [path]; for a service path, answers the service (null when none). */
    @JvmStatic
    @JvmOverloads
    fun navigation(owner: Any?, path: String, bundle: Bundle? = null): Any? =
        ServiceLocator.getInstance().build(path).with(bundle).navigation(contextOf(owner))

    @JvmStatic
    @JvmOverloads
    fun navigateToActivity(owner: Any?, path: String, bundle: Bundle? = null) { navigate(owner, path, bundle) }

    @JvmStatic
    @JvmOverloads
    fun start(owner: Any?, path: String, bundle: Bundle? = null) { navigate(owner, path, bundle) }

    /** Opens the page at [path] with the transition [enterAnim]/[exitAnim] (0: none). */
    @JvmStatic
    fun start(owner: Any?, path: String, bundle: Bundle?, enterAnim: Int, exitAnim: Int) {
        navigate(owner, path, bundle)
        (contextOf(owner) as? Activity)?.overridePendingTransition(enterAnim, exitAnim)
    }

    /** Opens the page at [path]; finishes the activity it was opened from when [finish] is true. */
    @JvmStatic
    fun startAndFinish(owner: Any?, path: String, bundle: Bundle?, finish: Boolean) {
        navigate(owner, path, bundle)
        if (finish) (contextOf(owner) as? Activity)?.finish()
    }

    /** Opens the page at [path], then finishes the activity it was opened from. */
    @JvmStatic
    @JvmOverloads
    fun startAndFinish(owner: Any?, path: String, bundle: Bundle? = null) {
        navigate(owner, path, bundle)
        (contextOf(owner) as? Activity)?.finish()
    }

    /**
     * A new instance of the fragment at [path], with [bundle] as its arguments (an empty bundle when
     * none is given, as ARouter gives its fragments). ARouter hands extras only to framework and
     * support-library fragments, so an AndroidX one gets them here.
     */
    @JvmStatic
    @JvmOverloads
    fun getFragment(owner: Any?, path: String, bundle: Bundle? = null): Fragment {
        val fragment = ServiceLocator.getInstance().build(path).with(bundle).navigation(contextOf(owner)) as Fragment
        if (fragment.arguments == null) fragment.arguments = bundle ?: Bundle()
        return fragment
    }

    @JvmStatic
    @JvmOverloads
    fun fragment(owner: Any?, path: String, bundle: Bundle? = null): Fragment = getFragment(owner, path, bundle)

    @JvmStatic
    @JvmOverloads
    fun createFragment(owner: Any?, path: String, bundle: Bundle? = null): Fragment = getFragment(owner, path, bundle)

    @JvmStatic
    @JvmOverloads
    fun newFragment(owner: Any?, path: String, bundle: Bundle? = null): Fragment = getFragment(owner, path, bundle)

    /** The service (an ARouter provider) registered at [path], or null. */
    @JvmStatic
    fun getService(owner: Any?, path: String): Any? =
        ServiceLocator.getInstance().build(path).navigation(contextOf(owner))

    @JvmStatic
    fun findService(owner: Any?, path: String): Any? = getService(owner, path)
}
