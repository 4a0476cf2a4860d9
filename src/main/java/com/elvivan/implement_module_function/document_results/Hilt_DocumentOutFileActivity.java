/*
 * Supplies Hilt injection for an activity base class. A lazily created ActivityComponentManager
 * provides the generated component, and the constructor schedules injection to run once the
 * activity's context is available. The injected flag limits injection to a single run, and the
 * default ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.elvivan.implement_module_function.document_results;

import documentresults.ActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_DocumentOutFileActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
    implements GeneratedComponentManagerHolder {
  // Written only while holding componentLock.
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DocumentOutFileActivity() {
    // Registering in the constructor, before any lifecycle callback, puts the listener in place
    // before the context becomes available.
    initializeInjector();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means later calls to inject return without calling the injector
      // again.
      injected = true;
      ((ActivityInjector) this.generatedComponent()).injectActivity((DocumentOutFileActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field avoids locking after creation; the recheck under componentLock stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
