/*
 * Injects OcrRealEditFragment's members from the Hilt fragment component: inject casts the
 * component to the page's injector entry point and passes this fragment, guarded by the injected
 * flag inherited from HiltMvpFragment.
 */
package com.elvivan.picedit.editocr.newresult.fragment.son;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.HiltMvpFragment;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

public abstract class Hilt_OcrRealEditFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends HiltMvpFragment<VB, V, P> {
  public void inject() {
    // The flag is set first, so the two onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ((OcrRealEditFragment_GeneratedInjector) generatedComponent()).injectOcrRealEditFragment(
          (OcrRealEditFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
