/*
 * Hilt base of the coupon page, an MVP activity. Its constructor registers a listener that injects
 * the page's members once, when a context arrives, through a component manager created lazily
 * under a lock. It also lets a subclass choose whether the content sits below the base title bar,
 * and hands view model creation to Hilt's factory.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon;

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

/**
 * The Hilt base of the other version's coupon page: its component injects the presenter as soon as
 * a context is available; the page says whether it sits below the base title bar.
 */
public abstract class BaseCouponActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a manager published by another
   * thread.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BaseCouponActivity() {
    super();
    // Fires during ComponentActivity.onCreate, so members are injected before the subclass's
    // onCreate goes past its super call.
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
    // Double-checked locking keeps the manager to a single instance even if two threads ask at
    // once.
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
      // Set first, so repeated context events cannot inject twice; the activity is injected as
      // CouponPopActivity.
      injected = true;
      ((CouponPopActivity_GeneratedInjector) generatedComponent()).injectCouponPopActivity(
          (CouponPopActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /** true: the binding's root sits below the base title bar. */
  public boolean isCreateBaseTitleBar() {
    return true;
  }

  @Override
  protected boolean isTitleBarLayout() {
    // Routes the base class's question through isCreateBaseTitleBar, so a subclass overrides only
    // that method to change the layout.
    return isCreateBaseTitleBar();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get their dependencies from this wrapper; other view models fall back to
    // the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
