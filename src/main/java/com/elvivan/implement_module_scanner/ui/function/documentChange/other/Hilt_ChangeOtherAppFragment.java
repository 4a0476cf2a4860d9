/*
 * Hilt base of ChangeOtherAppFragment on HiltMvpFragment, injecting the fragment's members from
 * the fragment component once.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.HiltMvpFragment;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

public abstract class Hilt_ChangeOtherAppFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends HiltMvpFragment<VB, V, P> {
  public void inject() {
    // The flag is set first, so the two onAttach overloads inject only once.
    if (!injected) {
      // The fragment is passed to the injector as ChangeOtherAppFragment.
      injected = true;
      ((ChangeOtherAppFragment_GeneratedInjector) generatedComponent()).injectChangeOtherAppFragment(
          (ChangeOtherAppFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
