package base;

import androidx.viewbinding.ViewBinding;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The MVP fragment base with a binding, a view and a presenter type, under the name the Mine tab
 * imports (its Hilt injection is base.BaseMvpFragment's): onPageShow runs each time the page is
 * shown (its tab is selected), after initViews.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends BaseMvpFragment<VB, V, P> {

    public void onPageShow() {
    }

    @Override
    public void onVisible() {
        super.onVisible();
        onPageShow();
    }
}
