/*
 * Adds Hilt injection to CSSenceListFragment on top of BaseListMvpFragment. On attach it wraps the
 * host context in a component context, then injects once through
 * CSSenceListFragment_GeneratedInjector, reached by casting the component from a lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out wrapped contexts, so
 * code and inflated views see the fragment's component rather than the bare host.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;
import me.charity.core.base.fragment.BaseListMvpFragment;
import mvp.BasePresenter;
import mvp.BaseView;

public abstract class Hilt_CSSenceListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BaseListMvpFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
  /**
   * Built from the host context on the first attach or getContext call; nothing here sets it back
   * to null.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext(), the unwrapped host; calling the overridden getContext here would
      // loop back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach and after detach even though componentContext stays set, so a
    // fragment without a host never hands out a wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation; the volatile field lets this unlocked read see a fully built
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Flag raised first, so repeated attaches inject only once.
    if (!injected) {
      injected = true;
      ((CSSenceListFragment_GeneratedInjector) generatedComponent()).injectCSSenceListFragment(
          (CSSenceListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds ViewModels from this fragment's component and passes the rest
    // to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
