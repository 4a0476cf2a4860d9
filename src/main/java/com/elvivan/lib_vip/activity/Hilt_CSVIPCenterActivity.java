/*
 * Gives CSVIPCenterActivity Hilt member injection. A listener registered in the constructor calls
 * injectOnce when the activity's context becomes available. injectOnce then asks the lazily built
 * activity component to inject the activity through CSVIPCenterActivity_GeneratedInjector. The
 * default ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.elvivan.lib_vip.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mvp.BaseMvpPresenter;
import mvp.BaseView;
import vipactivity.VipBaseActivity;

/** The Hilt base of CSVIPCenterActivity: its component injects the presenter and the package adapter. */
public abstract class Hilt_CSVIPCenterActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends VipBaseActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Built once, on first use, with double-checked locking; volatile makes the fully built manager
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Keeps injection to a single run even if the context listener fires again.
   */
  public boolean injected = false;

  public Hilt_CSVIPCenterActivity() {
    super();
    // Registered before onCreate, so injection runs during ComponentActivity's onCreate, ahead of
    // subclass code placed after super.onCreate.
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
      ((CSVIPCenterActivity_GeneratedInjector) generatedComponent()).injectCSVIPCenterActivity((CSVIPCenterActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory: Hilt's factory builds Hilt view models and hands every other
    // request to the wrapped one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
