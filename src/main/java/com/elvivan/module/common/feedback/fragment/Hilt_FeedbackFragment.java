package com.elvivan.module.common.feedback.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.HiltMvpFragment;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

public abstract class Hilt_FeedbackFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends HiltMvpFragment<VB, V, P> {
  /** Makes this page the click listener of {@code views}. */
  public void setClickListeners(android.view.View... views) {
    for (android.view.View view : views) {
      view.setOnClickListener(this);
    }
  }

  public void inject() {
    // The flag is set first, so the two onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ((FeedbackFragment_GeneratedInjector) generatedComponent()).injectFeedbackFragment(
          (FeedbackFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
