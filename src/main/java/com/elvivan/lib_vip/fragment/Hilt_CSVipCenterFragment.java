/*
 * Runs member injection for CSVipCenterFragment. inject casts the generated component to the
 * fragment's entry point and asks it to fill the fragment's injected members.
 */
package com.elvivan.lib_vip.fragment;

import androidx.viewbinding.ViewBinding;
import com.elvivan.lib_vip.adapter.BasePackageAdapter;
import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.fragment.HiltMvpFragment;
import mvp.BaseMvpPresenter;
import mvp.BaseView;

/** The Hilt base of CSVipCenterFragment: its component injects the presenter and the package adapter. */
public abstract class Hilt_CSVipCenterFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends HiltMvpFragment<VB, V, P> {
  public BasePackageAdapter<?> mPackageAdapter;

  public void inject() {
    // injected is set before the component call, so calling inject again does nothing.
    if (!injected) {
      injected = true;
      ((CSVipCenterFragment_GeneratedInjector) generatedComponent()).injectCSVipCenterFragment(
          (CSVipCenterFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
