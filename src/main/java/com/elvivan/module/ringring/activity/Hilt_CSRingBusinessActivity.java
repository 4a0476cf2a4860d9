/*
 * Sets up Hilt injection for CSRingBusinessActivity. The activity component is built lazily on
 * first request, the subclass's members are injected once as soon as a context is available, and
 * default ViewModel creation goes through Hilt's factory.
 */
package com.elvivan.module.ringring.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CSRingBusinessActivity<VB extends ViewBinding> extends BaseRingBusinessActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a second call to injectOnce, from the context listener or
   * elsewhere, does nothing.
   */
  public boolean injected = false;

  public Hilt_CSRingBusinessActivity() {
    super();
    // Registered in the constructor so that the members are injected as soon as a context is
    // available, before onCreate uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked again inside the lock: two threads that both see null take turns here, and only the
    // first creates the manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((CSRingBusinessActivity_GeneratedInjector) generatedComponent()).injectCSRingBusinessActivity(
          (CSRingBusinessActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves Hilt ViewModels from the component and passes every other request to
    // the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
