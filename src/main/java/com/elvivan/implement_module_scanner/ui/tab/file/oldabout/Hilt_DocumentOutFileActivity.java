/*
 * Base activity that performs Hilt field injection for DocumentOutFileActivity. The constructor
 * registers a context-available listener that calls inject, which casts the generated component to
 * DocumentOutFileActivityInjector and injects at most once, guarded by injected. The component
 * manager is created lazily with double-checked locking on componentLock, and the default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import base.DocumentOutFileActivityInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_DocumentOutFileActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  // Lazy initialized in componentManager()
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DocumentOutFileActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // After the first injection the flag is set, so later calls, whether from the listener or made
    // directly, do nothing.
    if (!injected) {
      injected = true;
      ((DocumentOutFileActivityInjector) this.generatedComponent()).injectActivity(UnsafeCasts.<DocumentOutFileActivity>unsafeCast(this));
    }
  }
}
