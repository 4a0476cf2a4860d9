/*
 * Base activity that injects the concrete LicenseResultActivity before that activity's own setup
 * runs. A listener registered in the constructor fires when a context becomes available and
 * injects members through the lazily built component manager; a flag limits this to one injection.
 * On create it gives default view-model creation extras to the saved-state holder, but only when
 * the application hosts the generated component. On destroy it clears that holder.
 */
package com.elvivan.picedit.patch_work;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import injector.GeneratedInjector;

import mvp.BaseMvpPresenter;

import mvp.BaseView;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_LicenseResultActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before inject runs, so a repeated call returns early even if injection is still in
   * progress.
   */
  public boolean injected = false;

  public Hilt_LicenseResultActivity() {
    addContextAvailableListener();
  }

  private void injectViewModelIfNeeded() {
    // The assignment happens only after the instanceof test passes, so savedStateHandleHolder
    // stays null for other applications. Extras are set only when the holder reports itself
    // invalid.
    if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          injectActivity();
        }
    });
  }

  public void injectActivity() {
    if (injected) {
      return;
    }
    injected = true;
    ((GeneratedInjector) generatedComponent())
      .inject((LicenseResultActivity) UnsafeCasts.unsafeCast(this));

  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory with Hilt's activity factory, so injected view models can be
    // created through the default provider.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, once the context listener has already injected the activity.
    injectViewModelIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because
    // injectViewModelIfNeeded then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
