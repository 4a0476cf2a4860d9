/*
 * Gives typed access to the dialog_center_coupon layout: a ConstraintLayout root with three image
 * views and three text views. Both inflate overloads end in bind, which resolves each child by id.
 * It returns a fully populated binding when all six are found, and otherwise throws with the
 * resource name of the first missing id.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

public final class DialogCenterCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final TextView txBottomText;

  @NonNull
  public final TextView txtOtherCount;

  /**
   * Here txt_pay is an AppCompatTextView, unlike the field of the same name in the bottom coupon
   * binding.
   */
  @NonNull
  public final AppCompatTextView txtPay;

  /**
   * Order here matches the call in bind. imgBg, imgClose and imgTitle share one type, as do
   * txBottomText and txtOtherCount, so swapped arguments would compile unnoticed.
   */
  public DialogCenterCouponBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgTitle, @NonNull TextView txBottomText,
      @NonNull TextView txtOtherCount, @NonNull AppCompatTextView txtPay) {
    this.rootLayout = rootLayout;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.txBottomText = txBottomText;
    this.txtOtherCount = txtOtherCount;
    this.txtPay = txtPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCenterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; attaching happens once below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_center_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterCouponBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // If img_bg exists but img_close does not, id is left as R.id.img_close and the remaining
      // lookups are skipped.
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_title;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tx_bottom_text;
      TextView txBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txBottomText == null) {
        break missingId;
      }

      id = R.id.txt_other_count;
      TextView txtOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCount == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      AppCompatTextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogCenterCouponBinding((ConstraintLayout) rootView, imgBg, imgClose, imgTitle,
          txBottomText, txtOtherCount, txtPay);
    }
    // The resource name turns the numeric id into its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
