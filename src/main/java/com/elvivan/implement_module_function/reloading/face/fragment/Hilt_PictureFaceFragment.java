package com.elvivan.implement_module_function.reloading.face.fragment;

import fragment.aspect.PictureFaceMembersInjector;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.HiltMvpFragment;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

public abstract class Hilt_PictureFaceFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends HiltMvpFragment<VB, V, P> {
  public void inject() {
    // The flag is set first, so the two onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ((PictureFaceMembersInjector) generatedComponent()).injectPictureFaceFragment(
          (PictureFaceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
  }

  @Override
  public void onResumeHook() {
    super.onResumeHook();
    updateContentState();
  }

  /** Sets up the page's views; runs once the views exist and the presenter is attached. */
  public void initViews() {
  }

  /** Loads what the page shows; runs on every visible resume, so the page asks only for what it lacks. */
  public void updateContentState() {
  }
}
