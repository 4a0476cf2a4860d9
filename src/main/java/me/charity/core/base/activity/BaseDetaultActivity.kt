/*
 * Hosts the one fragment returned by createFragment in the R.id.frame container of
 * ActivityDefaultBinding, and the layout's finish view closes the page.
 */
package me.charity.core.base.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import me.charity.core.R
import me.charity.core.databinding.ActivityDefaultBinding

abstract class BaseDetaultActivity : BaseBindingActivity<ActivityDefaultBinding>() {

    /**
     * Inverts the inherited default of true, so no title bar is generated and the binding root is
     * the content view.
     */
    override fun isTitleBarLayout(): Boolean {
        return !super.isTitleBarLayout()
    }

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnClickListeners(mBinding.finish)
        // On recreation the fragment manager restores the earlier fragment, so adding one only on
        // a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            val fragment = createFragment()
            supportFragmentManager.beginTransaction().apply {
                add(R.id.frame, fragment)
                show(fragment)
                commitAllowingStateLoss()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.finish -> {
                finish()
            }
        }
    }
}
