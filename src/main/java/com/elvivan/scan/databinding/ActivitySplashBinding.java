/*
 * Binds the splash layout: a ConstraintLayout root holding two FrameLayouts, a skip TextView, and
 * a progress bar inside a LinearLayout. The constructor is private, so instances come only from
 * bind, called directly or through inflate. bind checks the five children in a fixed order and
 * throws on the first one absent.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * The splash page: the ad layer (its container and skip text) and the bottom progress bar.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private, so getRoot is the only access to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView txtSkipMAd;

  /**
   * Private so that every instance passes through the lookups in bind.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView txtSkipMAd) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.txtSkipMAd = txtSkipMAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added below if attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out with id still set. If
    // ad_container and ad_layout resolve but progress_bar does not, the message names progress_bar
    // and the later views are never searched.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.txt_skip_mAd;
      TextView txtSkipMAd = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipMAd == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, adLayout,
          progressBar, progressLayout, txtSkipMAd);
    }
    // getResourceName turns the int id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
