package com.elvivan.identify.result.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.HiltMvpFragment;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

public abstract class Hilt_ResultListFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends HiltMvpFragment<VB, V, P> {
  public void inject() {
    // The flag is set first, so the two onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ((ResultListFragment_GeneratedInjector) generatedComponent()).injectResultListFragment(
          (ResultListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /** Loads the page's data: runs once the view exists, at the start of onViewReady. */
  public void initData() {
  }

  @Override
  public void onViewReady() {
    super.onViewReady();
    initData();
  }
}
