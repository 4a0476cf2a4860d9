/*
 * Injects dependencies into DocumentSingleDetailActivity through Hilt as soon as a Context becomes
 * available. The constructor registers a context listener, and that listener calls inject().
 * inject() runs at most once, guarded by the injected flag, and asks the activity component to
 * inject the instance. The component comes from an ActivityComponentManager that is created lazily
 * with double-checked locking, so every caller shares one manager. The default ViewModel factory
 * is wrapped so ViewModels can be supplied through Hilt.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.document.aspect.DocumentSingleDetailInjector;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_DocumentSingleDetailActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * on the unlocked fast path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DocumentSingleDetailActivity() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its Context.
        addContextListener();
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DocumentSingleDetailActivity.this.inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so later context callbacks skip the injection
            // instead of repeating it.
            injected = true;
            ((DocumentSingleDetailInjector) this.generatedComponent()).inject((DocumentSingleDetailActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from the superclass rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
