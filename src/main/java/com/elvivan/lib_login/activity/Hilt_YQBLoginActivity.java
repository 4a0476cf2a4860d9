/*
 * Gives a login screen its injection setup and ties the injected presenter to the screen's
 * lifetime. Registering the context listener in the constructor makes injectOnce run when the
 * context becomes available, and that fills presenter via YQBLoginActivity_GeneratedInjector. The
 * component manager behind the injector is built on first request under a lock. onCreate attaches
 * this page as the presenter's view after super has run, and onDestroy detaches it.
 */
package com.elvivan.lib_login.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import login.LoginPresenter;
import login.LoginView;

/**
 * The Hilt base of YQBLoginActivity: its component injects the login presenter, which the page is attached
 * to while it lives.
 */
public abstract class Hilt_YQBLoginActivity<VB extends ViewBinding, V extends LoginView, P extends LoginPresenter<V>> extends BaseActivity<VB> implements GeneratedComponentManagerHolder, LoginView {
  /**
   * Written once under componentLock; volatile makes the finished object visible to readers that
   * take no lock.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  /** The injected presenter. */
  public P presenter;

  public Hilt_YQBLoginActivity() {
    super();
    registerContextListener();
  }

  public P getPresenter() {
    return presenter;
  }

  /**
   * Not final, so a subclass may supply its own manager; componentManager() calls it at most once
   * per instance.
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
    // Double-checked locking: later calls return without locking, and only the first thread in the
    // lock builds the manager.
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
    if (!injected) {
      injected = true;
      ((YQBLoginActivity_GeneratedInjector) generatedComponent()).injectYQBLoginActivity(
          (YQBLoginActivity) UnsafeCasts.unsafeCast(this));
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
  @SuppressWarnings("unchecked")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // presenter is null until the context callback inside super.onCreate has injected it, which is
    // why the attach comes after super.
    presenter.attachView((V) this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after the superclass teardown, so the presenter still holds the view during
    // super.onDestroy.
    presenter.detachView();
  }

  /** Whether the hot-start splash may show over this page. */
  public boolean isCanShowHotSplash() {
    return true;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
