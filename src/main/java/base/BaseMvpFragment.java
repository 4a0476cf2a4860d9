package base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.scan.home.HomeFragment;
import com.elvivan.scan.home.HomeFragment_GeneratedInjector;
import com.elvivan.scan.mine.MineFragment;
import com.elvivan.scan.mine.MineFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

import event.MessageEvent;
import mvp.BaseMvpPresenter;
import mvp.BaseView;
import tool.ToolCommonBean;

/**
 * The MVP fragment base (me.charity.core.base.fragment.BaseMvpFragment) under the name the main
 * frame's tab pages import, and their Hilt base: the page's presenter is injected through the
 * fragment component when the fragment attaches (the home tab, and the Mine tab through
 * BaseBindingFragment). It gives the pages their hooks: initViews once the view exists and the
 * presenter is attached, onVisible each time the page comes back into view.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends me.charity.core.base.fragment.HiltMvpFragment<VB, V, P> {
    /** Injects the page once, through the injector of its own class. */
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        if (this instanceof HomeFragment) {
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(
                    (HomeFragment) UnsafeCasts.unsafeCast(this));
        } else if (this instanceof MineFragment) {
            ((MineFragment_GeneratedInjector) generatedComponent()).injectMineFragment(
                    (MineFragment) UnsafeCasts.unsafeCast(this));
        }
    }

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
     * frame's tool box tab (index 3), which the main frame opens on the event of type 1. Any other
     * type carries its own route in its data.
     */
    public void jumpToToolItem(ToolCommonBean bean, boolean isPostNode) {
        if (bean.getType() == 1) {
            postEvent(new MessageEvent(1), false);
        } else if (bean.getData() instanceof String) {
            startActivity((String) bean.getData());
        }
    }
}
