package me.charity.core.base.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.charity.core.base.mvp.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A page whose data comes from a view model (the type argument VM, made for the page): the view
 * model answers the page (V) while its view exists. setupViews runs when the view is made,
 * loadData when the page is first shown.
 */
abstract class BaseVmFragment<VB : ViewBinding, V, VM : BaseViewModel<V>> : BaseBindingFragment<VB>(), mvp.BaseView {

    val viewModel: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this)[viewModelClass() as Class<VM>]
    }

    private fun viewModelClass(): Class<*> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.actualTypeArguments.size == 3) {
                return generic.actualTypeArguments[2] as Class<*>
            }
            type = type.superclass
        }
        throw IllegalStateException("no view model type on ${javaClass.name}")
    }

    open fun setupViews() {}

    /** Loads the page's data the first time it is shown. */
    open fun loadData() {}

    override fun onFirstResume() {
        super.onFirstResume()
        loadData()
    }

    override fun showLoadingDialog(msg: String) = super<BaseBindingFragment>.showLoadingDialog(msg)

    /** Whether the page keeps the pager from being swiped. */
    open fun isSwipeDisabled(): Boolean = false

    override fun initView() {
        super.initView()
        @Suppress("UNCHECKED_CAST")
        viewModel.view = this as V
        setupViews()
    }

    override fun onDestroyView() {
        viewModel.view = null
        super.onDestroyView()
    }

    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
}
