/*
 * Wires member injection into the lifecycle of RemakeCallShowActivity. The constructor registers a
 * context-available listener, and when that listener fires, inject() takes the entry point from
 * the activity component and passes it the activity. The component comes from one
 * ActivityComponentManager, which componentManager() creates lazily and generatedComponent()
 * shares. Injected fields are therefore ready once super.onCreate has returned, but not in the
 * constructor.
 */
package com.elvivan.implement_module_function.pack_mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

import me.charity.core.base.activity.BaseMvpActivity;

/**
 * Base for RemakeCallShowActivity that injects its members when the context becomes available,
 * and serves Hilt view models through its component.
 */
public abstract class Hilt_RemakeCallShowActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager() first runs; it is volatile so that the unlocked first check
     * sees a manager another thread has published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a repeated context event returns without injecting again.
     */
    public boolean injected = false;

    public Hilt_RemakeCallShowActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RemakeCallShowActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view models annotated for Hilt through the activity component and leaves all
        // others to the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity's members only once.
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast holds because the entry point is installed in ActivityComponent, so the
            // activity component implements it.
            RemakeCallShowActivity_GeneratedInjector injector = (RemakeCallShowActivity_GeneratedInjector)generatedComponent();
            // The unwrapped instance must be a RemakeCallShowActivity or this cast throws
            // ClassCastException.
            RemakeCallShowActivity unsafeCasted = (RemakeCallShowActivity)UnsafeCasts.unsafeCast(this);
            injector.injectRemakeCallShowActivity(unsafeCasted);
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, since another thread may have created the manager
                // after the first check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
