/*
 * Gives typed access to the cs_xpopup_payment_agreement layout: a ConstraintLayout root with an
 * image, two text views, a progress bar, a BridgeWebView and a close image. inflate builds the
 * tree and passes it to bind, or callers pass an existing tree to bind directly. bind looks up all
 * six children in field order and returns a holder only when each is present; otherwise it throws
 * with the first missing ID's name.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.lib_vip.R;

public final class CsXpopupPaymentAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView paymentAgreementImage;

  @NonNull
  public final AppCompatTextView startNextStep;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ProgressBar waitingProgress;

  /**
   * BridgeWebView comes from the jsbridge library; the view under web_view must be that class or a
   * subclass, because the lookup result is cast to this type when it is assigned.
   */
  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public CsXpopupPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentAgreementImage,
      @NonNull AppCompatTextView startNextStep, @NonNull AppCompatTextView title,
      @NonNull ProgressBar waitingProgress, @NonNull BridgeWebView webView,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.paymentAgreementImage = paymentAgreementImage;
    this.startNextStep = startNextStep;
    this.title = title;
    this.waitingProgress = waitingProgress;
    this.webView = webView;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cs_xpopup_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupPaymentAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one not found leaves the block with its ID.
    int id;
    // A break from any check skips the return and lands on the throw after the block, with id
    // naming the view that failed.
    missingId: {
      id = R.id.payment_agreement_image;
      AppCompatImageView paymentAgreementImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementImage == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Needs rootView itself to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new CsXpopupPaymentAgreementBinding((ConstraintLayout) rootView, paymentAgreementImage,
          startNextStep, title, waitingProgress, webView, xpopupClose);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
