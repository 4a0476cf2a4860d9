package base;

import androidx.viewbinding.ViewBinding;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The MVP fragment base (me.charity.core.base.fragment.BaseMvpFragment) under the name the home tab
 * imports.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends me.charity.core.base.fragment.BaseMvpFragment<VB, V, P> {
}
