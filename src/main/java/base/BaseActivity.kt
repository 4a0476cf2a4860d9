package base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import launcher.ActivityLauncher
import me.charity.core.base.activity.BaseBindingActivity

/**
 * Binding activity of the edit screens: click registration, a loading popup with a text, and a
 * result launcher for pages opened for a result.
 */
abstract class BaseActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    /** Made in onCreate, while a result launcher may still be registered. */
    lateinit var resultLauncher: ActivityLauncher

    /** true: the binding's root sits below the base title bar. */
    override fun isCreateBaseTitleBar(): Boolean = true

    override fun isTitleBarLayout(): Boolean = isCreateBaseTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher = mStartActivityLauncher
    }

    fun initClick(vararg views: View) = setOnClickListeners(*views)

    override fun addOnClickListener(vararg views: View) = setOnClickListeners(*views)

    fun showLoadingText(text: String?, cancelable: Boolean) = showLoadingTitle(text, cancelable)

    /** A loading popup that the user can't dismiss while a file is being made. */
    fun showMakingStatusText(text: String?) = showLoadingTitle(text, false)

}
