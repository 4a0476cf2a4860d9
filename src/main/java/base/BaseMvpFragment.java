package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.scan.home.HomeFragment;
import com.elvivan.scan.home.HomeFragment_GeneratedInjector;
import com.elvivan.scan.mine.MineFragment;
import com.elvivan.scan.mine.MineFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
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
        extends me.charity.core.base.fragment.BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
