/*
 * Gives typed, non-null access to the views of the dialog_bottom_coupon layout. Either inflate
 * overload inflates the layout and hands the root to bind. Bind checks each child id in turn,
 * stops at the first one that is absent, and turns that id into a resource name for the exception.
 * The constructor is called only after all lookups pass, so a binding object never holds a null
 * view. Callers reach views through its public final fields instead of making repeated
 * findViewById calls.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * Binding for the bottom coupon dialog: the root plus eighteen required children, all resolved once
 * in bind.
 */
public final class DialogBottomCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final AppCompatImageView imageTips;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Typed only as View, so callers needing a specific widget API must cast it.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatTextView paymentPlaceholder;

  @NonNull
  public final AppCompatTextView txtMill;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final AppCompatTextView txtMin;

  @NonNull
  public final TextView txtButton;

  @NonNull
  public final TextView txtHour;

  /**
   * Typed as a ConstraintLayout, so it holds child views rather than text.
   */
  @NonNull
  public final ConstraintLayout txtPay;

  @NonNull
  public final AppCompatTextView txtPayContent;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final AppCompatTextView txtSec;

  @NonNull
  public final View viewCheckExpand;

  /**
   * Parameters arrive in the order bind passes them, which differs from the field order:
   * txtButton, txtHour, txtMill, txtMin and txtMinute come in that sequence. Several share the
   * type AppCompatTextView or TextView, so swapping two arguments would still compile but bind the
   * wrong view.
   */
  public DialogBottomCouponBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView agreementCheck, @NonNull AppCompatImageView imageTips,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayout layoutAgreement, @NonNull AppCompatTextView paymentAgreement,
      @NonNull View paymentAgreementCheckbox, @NonNull AppCompatTextView paymentPlaceholder,
      @NonNull TextView txtButton, @NonNull TextView txtHour, @NonNull AppCompatTextView txtMill,
      @NonNull AppCompatTextView txtMin, @NonNull TextView txtMinute,
      @NonNull ConstraintLayout txtPay, @NonNull AppCompatTextView txtPayContent,
      @NonNull AppCompatTextView txtSec, @NonNull TextView txtSecond,
      @NonNull View viewCheckExpand) {
    this.rootLayout = rootLayout;
    this.agreementCheck = agreementCheck;
    this.imageTips = imageTips;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.layoutAgreement = layoutAgreement;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentPlaceholder = paymentPlaceholder;
    this.txtMill = txtMill;
    this.txtMinute = txtMinute;
    this.txtMin = txtMin;
    this.txtButton = txtButton;
    this.txtHour = txtHour;
    this.txtPay = txtPay;
    this.txtPayContent = txtPayContent;
    this.txtSecond = txtSecond;
    this.txtSec = txtSec;
    this.viewCheckExpand = viewCheckExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that bind cast from rootView, which is the view tree all the other fields
    // live in.
    return rootLayout;
  }

  @NonNull
  public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params, with attaching turned off so the view
    // is not added twice.
    View root = inflater.inflate(R.layout.dialog_bottom_coupon, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCouponBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // For example, if agreement_check and image_tips exist but img_background does not, the third
    // check breaks out with id set to R.id.img_background. The later lookups are never tried.
    missingId: {
      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.image_tips;
      AppCompatImageView imageTips = ViewBindings.findChildViewById(rootView, id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      // Found as a plain View, so any widget type in the layout satisfies this check.
      View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_placeholder;
      AppCompatTextView paymentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_mill;
      AppCompatTextView txtMill = ViewBindings.findChildViewById(rootView, id);
      if (txtMill == null) {
        break missingId;
      }

      id = R.id.txt_minute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txt_min;
      AppCompatTextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_button;
      TextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      // Looked up as a ConstraintLayout; a different widget type under this id fails at runtime
      // with a ClassCastException when the generic result is assigned.
      ConstraintLayout txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_pay_content;
      AppCompatTextView txtPayContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPayContent == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      AppCompatTextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.view_check_expand;
      View viewCheckExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckExpand == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeeded. Argument order must match the
      // constructor's, and the root cast requires a ConstraintLayout.
      return new DialogBottomCouponBinding((ConstraintLayout) rootView, agreementCheck, imageTips,
          imgBackground, imgClose, layoutAgreement, paymentAgreement, paymentAgreementCheckbox,
          paymentPlaceholder, txtButton, txtHour, txtMill, txtMin, txtMinute, txtPay, txtPayContent,
          txtSec, txtSecond, viewCheckExpand);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
