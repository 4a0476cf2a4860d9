/*
 * Gives typed access to the cs_xpopup_payment_agreement_desc layout: a ConstraintLayout root with
 * fourteen child views, among them four node images, a connecting line view, renewal text views
 * and the close and next-step controls. inflate builds the tree and forwards it to bind, or
 * callers bind a tree they already have. bind checks all fourteen IDs in field order and returns a
 * holder only when every one resolves; the first missing one ends the lookup with an exception
 * naming it. payment_agreement_image, start_next_step and xpopup_close use the same R.id constants
 * as CsXpopupPaymentAgreementBinding, so code that matches views by these IDs works in both
 * popups.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.lib_vip.R;

public final class CsXpopupPaymentAgreementDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView automaticRenewal;

  @NonNull
  public final AppCompatTextView currentTime;

  /**
   * node1 to node4 are four separate required lookups; if several are missing, only the
   * lowest-numbered one is named in the exception.
   */
  @NonNull
  public final AppCompatImageView node1;

  @NonNull
  public final AppCompatImageView node2;

  @NonNull
  public final AppCompatImageView node3;

  @NonNull
  public final AppCompatImageView node4;

  /**
   * Declared as plain View, so the layout may use any view class under node_line without breaking
   * bind.
   */
  @NonNull
  public final View nodeLine;

  @NonNull
  public final AppCompatImageView paymentAgreementImage;

  @NonNull
  public final AppCompatTextView renewalDesc;

  @NonNull
  public final AppCompatTextView renewalRemind;

  @NonNull
  public final AppCompatTextView renewalTime;

  @NonNull
  public final AppCompatTextView startNextStep;

  @NonNull
  public final AppCompatTextView startOnTrial;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Assigns the fourteen views and the root as given, with no checks; bind is the path that
   * guarantees none is null.
   */
  public CsXpopupPaymentAgreementDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView automaticRenewal, @NonNull AppCompatTextView currentTime,
      @NonNull AppCompatImageView node1, @NonNull AppCompatImageView node2,
      @NonNull AppCompatImageView node3, @NonNull AppCompatImageView node4, @NonNull View nodeLine,
      @NonNull AppCompatImageView paymentAgreementImage, @NonNull AppCompatTextView renewalDesc,
      @NonNull AppCompatTextView renewalRemind, @NonNull AppCompatTextView renewalTime,
      @NonNull AppCompatTextView startNextStep, @NonNull AppCompatTextView startOnTrial,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.automaticRenewal = automaticRenewal;
    this.currentTime = currentTime;
    this.node1 = node1;
    this.node2 = node2;
    this.node3 = node3;
    this.node4 = node4;
    this.nodeLine = nodeLine;
    this.paymentAgreementImage = paymentAgreementImage;
    this.renewalDesc = renewalDesc;
    this.renewalRemind = renewalRemind;
    this.renewalTime = renewalTime;
    this.startNextStep = startNextStep;
    this.startOnTrial = startOnTrial;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself; attaching is done by
    // hand below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.cs_xpopup_payment_agreement_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupPaymentAgreementDescBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one not found leaves the block with its ID.
    int id;
    // Each failed check jumps past the return to the throw below, carrying the current value of
    // id, so the order of these checks decides which ID is reported.
    missingId: {
      id = R.id.automatic_renewal;
      // The result is cast to the field's type on assignment; a view of an unrelated class under
      // this ID throws ClassCastException instead of the missing-view exception.
      AppCompatTextView automaticRenewal = ViewBindings.findChildViewById(rootView, id);
      if (automaticRenewal == null) {
        break missingId;
      }

      id = R.id.current_time;
      AppCompatTextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.node1;
      AppCompatImageView node1 = ViewBindings.findChildViewById(rootView, id);
      if (node1 == null) {
        break missingId;
      }

      id = R.id.node2;
      AppCompatImageView node2 = ViewBindings.findChildViewById(rootView, id);
      if (node2 == null) {
        break missingId;
      }

      id = R.id.node3;
      AppCompatImageView node3 = ViewBindings.findChildViewById(rootView, id);
      if (node3 == null) {
        break missingId;
      }

      id = R.id.node4;
      AppCompatImageView node4 = ViewBindings.findChildViewById(rootView, id);
      if (node4 == null) {
        break missingId;
      }

      id = R.id.node_line;
      View nodeLine = ViewBindings.findChildViewById(rootView, id);
      if (nodeLine == null) {
        break missingId;
      }

      id = R.id.payment_agreement_image;
      AppCompatImageView paymentAgreementImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementImage == null) {
        break missingId;
      }

      id = R.id.renewal_desc;
      AppCompatTextView renewalDesc = ViewBindings.findChildViewById(rootView, id);
      if (renewalDesc == null) {
        break missingId;
      }

      id = R.id.renewal_remind;
      AppCompatTextView renewalRemind = ViewBindings.findChildViewById(rootView, id);
      if (renewalRemind == null) {
        break missingId;
      }

      id = R.id.renewal_time;
      AppCompatTextView renewalTime = ViewBindings.findChildViewById(rootView, id);
      if (renewalTime == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      id = R.id.start_on_trial;
      AppCompatTextView startOnTrial = ViewBindings.findChildViewById(rootView, id);
      if (startOnTrial == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root type throws ClassCastException
      // here even though all children were found.
      return new CsXpopupPaymentAgreementDescBinding((ConstraintLayout) rootView, automaticRenewal,
          currentTime, node1, node2, node3, node4, nodeLine, paymentAgreementImage, renewalDesc,
          renewalRemind, renewalTime, startNextStep, startOnTrial, xpopupClose);
    }
    // getResourceName converts the int ID into its package:type/entry name, so a missing
    // renewal_time is reported as that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
