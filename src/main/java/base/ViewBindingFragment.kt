package base

import androidx.viewbinding.ViewBinding
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * A binding fragment that sets up its views (initView) and then its data (initData) once its view
 * is created; the base runs both.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    abstract override fun initView()

    abstract override fun initData()
}
