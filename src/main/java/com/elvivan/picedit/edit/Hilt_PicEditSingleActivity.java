/*
 * Base class for PicEditSingleActivity that performs its dependency injection through an
 * activity-level component. The constructor registers a context-available listener. When a context
 * arrives, injectOnce gets the generated component from a lazily built ActivityComponentManager
 * and passes the activity to its injector method. The manager is created at most once under
 * componentLock, and the injected flag stops injection from running twice. The class also supplies
 * a default ViewModel factory that wraps the superclass one.
 */
package com.elvivan.picedit.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

public abstract class Hilt_PicEditSingleActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PicEditSingleActivity() {
    super();
    // Registered in the constructor so that the members are injected as soon as a context is
    // available, before onCreate uses them.
    registerContextListener();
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
    // Double-checked locking: the volatile field lets this unlocked check see a manager published
    // by another thread. The second check inside the lock keeps two threads from each creating
    // one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectOnce() {
    // The flag is set before injecting, so any later context callback does nothing.
    if (!injected) {
      injected = true;
      ((PicEditSingleActivity_GeneratedInjector) generatedComponent()).injectPicEditSingleActivity(
          (PicEditSingleActivity) UnsafeCasts.unsafeCast(this));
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
    // The superclass factory is passed in as the fallback that the Hilt factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
