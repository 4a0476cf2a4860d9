/*
 * Builds the Hilt activity component for FeedbackActivity lazily, on the first call to
 * componentManager, and shares that one manager with everything that asks for the component.
 * Injection runs through the activity component's injectFeedbackActivity method. The default
 * ViewModel factory is wrapped so Hilt-bound view models can be created for this activity.
 */
package com.elvivan.module.common.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.start.ScannerShowApp_HiltComponents;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * Hilt base of FeedbackActivity: injects the page through the activity component as soon as a
 * context is available, and gives the feedback form it holds (a Hilt fragment) its component.
 */
public abstract class Hilt_FeedbackActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_FeedbackActivity() {
    super();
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
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before the injection call, so a repeated context callback injects at most
    // once.
    if (!injected) {
      injected = true;
      ((ScannerShowApp_HiltComponents.ActivityC) generatedComponent()).injectFeedbackActivity(
          (FeedbackActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models bound through Hilt come from this activity's
    // component, while other view models fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
