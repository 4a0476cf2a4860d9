/*
 * Supplies Hilt dependency injection for a fragment base class. It lazily builds a
 * FragmentComponentManager, wraps the host context and the layout inflater so lookups reach the
 * fragment component, and injects the fragment on attach. Both onAttach overloads build the
 * wrapper before calling inject, and the injected flag limits injection to one run per instance.
 * getContext, generatedComponent and inject all read the shared component manager, context wrapper
 * and flags.
 */
package com.elvivan.implement_module_function.document_change.other;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import injectors.ChangeOtherAppFragmentInjector;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

import me.charity.core.base.fragment.BaseMvpFragment;

public abstract class Hilt_ChangeOtherAppFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<VB, V ,P> implements GeneratedComponentManagerHolder {
  /**
   * Built by initializeComponentContext from the host context and then reused by getContext.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper; when true, getContext skips its null
   * return for a detached fragment.
   */
  public boolean disableGetContextFix;

  // Written only while holding componentLock.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so a second onAttach callback on the same instance does nothing.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }


  @Override
  public Context getContext() {
    // A fragment that has lost its host reports null here instead of handing out the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The null check keeps the first wrapper, so a later attach does not rewrap a new context;
   * onAttach(Activity) checks that case first.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ChangeOtherAppFragmentInjector) this.generatedComponent()).injectFragment((ChangeOtherAppFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment resolve
    // the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached a second time to a different activity from the one its
    // cached wrapper belongs to.
    Preconditions.checkState(
        componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating one.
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
