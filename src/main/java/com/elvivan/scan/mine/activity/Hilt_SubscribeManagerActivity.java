/*
 * Injects a SubscribeManagerActivity through Hilt before it is used. The constructor registers a
 * listener, so inject() runs once the activity's context becomes available. inject() then gets the
 * activity component from a component manager that is created lazily and shared, and hands the
 * activity to SubscribeManagerComponent. The default ViewModel factory is also routed through
 * Hilt's activity factory.
 */
package com.elvivan.scan.mine.activity;

import injector.SubscribeManagerComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_SubscribeManagerActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * volatile is required by the double-checked locking in componentManager(). Without it,
     * another thread could see a non-null but not yet fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * A dedicated final lock, so the synchronized block never contends on the activity itself.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject(), so a second context-available callback does not inject the fields again.
     */
    public boolean injected = false;

    public Hilt_SubscribeManagerActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SubscribeManagerActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Kept as a separate public method so the manager construction can be overridden.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt-provided ViewModels and the default ones both
        // resolve.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            SubscribeManagerComponent subscribeManagerComponent = (SubscribeManagerComponent) generatedComponent();
            // The cast succeeds only when the runtime class is SubscribeManagerActivity or a
            // subclass of it.
            subscribeManagerComponent.injectSubscribeManagerActivity((SubscribeManagerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
