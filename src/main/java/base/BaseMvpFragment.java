package base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import event.MessageEvent;
import mvp.BaseMvpPresenter;
import mvp.BaseView;
import tool.ToolCommonBean;

/**
 * The MVP fragment base (me.charity.core.base.fragment.BaseMvpFragment) under the name the home tab
 * imports, with the page hooks its fragments override: initViews once the view exists and the
 * presenter is attached, onVisible each time the page comes back into view.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends me.charity.core.base.fragment.BaseMvpFragment<VB, V, P> {

    /** Sets up the views; the presenter is attached by then, so requests may start here. */
    public void initViews() {
    }

    /** Called on every resume while the page is shown (a tab page: each time its tab is selected). */
    public void onVisible() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResumeHook() {
        super.onResumeHook();
        onVisible();
    }

    @Override
    public void showLoading(@NonNull String msg) {
        showLoadingTitle(msg, true);
    }

    @Override
    public void hideLoading() {
        getLoadingView().dismiss();
    }

    public void dismissLoading() {
        hideLoading();
    }

    /**
     * Opens a tool entry of the server's tool lists. Type 1 is the "all tools" entry: the main
     * frame's tool box tab (index 3), which the main frame opens on the event of type 1.
     * Any other type carries its own route in its data.
     */
    public void jumpToToolItem(ToolCommonBean bean, boolean isPostNode) {
        if (bean.getType() == 1) {
            postEvent(new MessageEvent(1), false);
        } else if (bean.getData() instanceof String) {
            startActivity((String) bean.getData());
        }
    }
}
