/*
 * Gives an MVP activity base class a Hilt activity component that is created lazily, plus member
 * injection that runs once. The constructor registers a listener, so inject() runs when the
 * androidx activity reports its context as available. inject() asks componentManager() for the
 * component, which is built once under a lock and then cached. The default view-model factory is
 * also routed through Hilt.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ToolsRemoveLogoActivity_GeneratedInjector;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_ToolsRemoveLogoActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends
        BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so a thread that reads a non-null value also sees a fully built manager.
     * componentManager() reads it without the lock once it is set.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    /**
     * Used only to serialise the first creation of the component manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set to true before the injector runs, so any later inject() call, including another
     * context-available callback, does nothing.
     */
    public boolean injected = false;

    public Hilt_ToolsRemoveLogoActivity() {
        super();

        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Overridable factory. componentManager() calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads that both saw null from building two managers.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public void inject() {
        // The component returned by componentManager() is cast to this screen's injector
        // interface, and this instance is injected as ToolsRemoveLogoActivity.
        if (!injected) {
            injected = true;
            ((ToolsRemoveLogoActivity_GeneratedInjector) generatedComponent()).injectToolsRemoveLogoActivity((ToolsRemoveLogoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt-provided view models come from Hilt and all others
        // fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
