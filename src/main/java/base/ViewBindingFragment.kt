package base

import androidx.viewbinding.ViewBinding
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * A binding fragment that sets up its views (initView, which the base runs) and then its data
 * (initData) once its view is created.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    abstract override fun initView()

    abstract fun initData()

    override fun onViewReady() {
        super.onViewReady()
        initData()
    }
}
