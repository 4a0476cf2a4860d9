package base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import launcher.ActivityLauncher

/**
 * Binding activity whose pages open others for a result through [activityLauncher] (the base's
 * launcher, made in onCreate).
 */
abstract class BaseBindingActivity2<VB : ViewBinding> : BaseActivity<VB>() {

    /** The result launcher; set in onCreate. */
    lateinit var activityLauncher: ActivityLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLauncher = startActivityLauncher
    }
}
