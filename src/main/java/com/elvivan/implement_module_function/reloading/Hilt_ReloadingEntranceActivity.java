/*
 * Base class through which Hilt injects a ReloadingEntranceActivity. The constructor registers a
 * context listener, so injection runs once, when the activity's context becomes available.
 * Injection goes through a component from the component manager, which is created lazily and
 * shared across threads under a lock. The default view-model factory is wrapped so that Hilt can
 * supply this activity's view models.
 */
package com.elvivan.implement_module_function.reloading;

import di.ReloadingEntranceActivity_GeneratedInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_ReloadingEntranceActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that reads it as non-null outside the lock also sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a repeated context callback cannot inject a second time.
   */
  public boolean injected = false;

  public Hilt_ReloadingEntranceActivity() {
    super();
    // Registered in the constructor, before any lifecycle callback, so injection happens before
    // the activity's onCreate code uses injected fields.
    registerContextListener();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated component used by Hilt to perform injections on this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Created at most once; every later call, and so every injection, uses this same
          // manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((ReloadingEntranceActivity_GeneratedInjector) generatedComponent()).injectReloadingEntranceActivity(
          (ReloadingEntranceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
