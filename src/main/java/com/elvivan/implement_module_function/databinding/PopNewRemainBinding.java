/*
 * Binds the pop_new_remain layout to its ConstraintLayout root and twenty typed child views.
 * inflate creates the root and hands it to bind, which looks up each child by ID in one fixed
 * sequence. bind stops at the first missing child and throws a NullPointerException carrying its
 * resource name. The constructor only stores references, so code that builds an instance directly
 * must pass views that were already found in the same tree.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_function.R;

public final class PopNewRemainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and bind lookups all follow the same alphabetical order of IDs,
   * so a failure always reports the first absent ID in that order.
   */
  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * Declared as plain View, so any view type under ali_pay_view satisfies the lookup; the same
   * holds for wxPayView and wxPayViewSingle.
   */
  @NonNull
  public final View aliPayView;

  @NonNull
  public final LinearLayoutCompat countDownLayout;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView imgClose;

  @NonNull
  public final TextView startPay;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final TextView txtPriceFuhao;

  @NonNull
  public final TextView txtTimerTitle;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final LinearLayoutCompat wxPayLayoutSingle;

  @NonNull
  public final AppCompatTextView wxPaySingle;

  @NonNull
  public final View wxPayView;

  @NonNull
  public final View wxPayViewSingle;

  /**
   * Takes the children in the same order as bind looks them up, after the root. Several
   * neighbouring parameters share a type, such as countDownMillis, countDownMin and countDownSec,
   * so swapping two of them would still compile but bind the wrong views.
   */
  public PopNewRemainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull View aliPayView, @NonNull LinearLayoutCompat countDownLayout,
      @NonNull AppCompatTextView countDownMillis, @NonNull AppCompatTextView countDownMin,
      @NonNull AppCompatTextView countDownSec, @NonNull ImageFilterView img,
      @NonNull ImageFilterView imgClose, @NonNull TextView startPay,
      @NonNull AppCompatTextView txtPrice, @NonNull TextView txtPriceFuhao,
      @NonNull TextView txtTimerTitle, @NonNull TextView txtView,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull LinearLayoutCompat wxPayLayoutSingle, @NonNull AppCompatTextView wxPaySingle,
      @NonNull View wxPayView, @NonNull View wxPayViewSingle) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPayView = aliPayView;
    this.countDownLayout = countDownLayout;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.img = img;
    this.imgClose = imgClose;
    this.startPay = startPay;
    this.txtPrice = txtPrice;
    this.txtPriceFuhao = txtPriceFuhao;
    this.txtTimerTitle = txtTimerTitle;
    this.txtView = txtView;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.wxPayLayoutSingle = wxPayLayoutSingle;
    this.wxPaySingle = wxPaySingle;
    this.wxPayView = wxPayView;
    this.wxPayViewSingle = wxPayViewSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewRemainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // which bind needs; attaching is done afterwards via addView, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.pop_new_remain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewRemainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it still names the view that
    // failed; e.g. if every view up to txt_price is found but txt_price_fuhao is missing, the
    // block exits with id set to R.id.txt_price_fuhao and the later lookups never run.
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_view;
      // The variable's declared type decides what the lookup result must be; with plain View the
      // ID only has to exist under the root.
      View aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      // Container layouts are looked up like any other view, so a missing count_down_layout fails
      // binding even though its three text views are bound separately.
      LinearLayoutCompat countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageFilterView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.start_pay;
      TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_fuhao;
      TextView txtPriceFuhao = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceFuhao == null) {
        break missingId;
      }

      id = R.id.txt_timer_title;
      TextView txtTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerTitle == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The single variants use IDs separate from wx_pay_layout, wx_pay and wx_pay_view, so the
      // layout must contain both sets for binding to succeed.
      id = R.id.wx_pay_layout_single;
      LinearLayoutCompat wxPayLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayoutSingle == null) {
        break missingId;
      }

      id = R.id.wx_pay_single;
      AppCompatTextView wxPaySingle = ViewBindings.findChildViewById(rootView, id);
      if (wxPaySingle == null) {
        break missingId;
      }

      id = R.id.wx_pay_view;
      View wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      id = R.id.wx_pay_view_single;
      View wxPayViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (wxPayViewSingle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new PopNewRemainBinding((ConstraintLayout) rootView, aliPay, aliPayLayout, aliPayView,
          countDownLayout, countDownMillis, countDownMin, countDownSec, img, imgClose, startPay,
          txtPrice, txtPriceFuhao, txtTimerTitle, txtView, wxPay, wxPayLayout, wxPayLayoutSingle,
          wxPaySingle, wxPayView, wxPayViewSingle);
    }
    // getResourceName turns the saved numeric ID into its name for the message; this runs only on
    // the failure path, after the labeled block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
