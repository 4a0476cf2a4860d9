/*
 * Gives typed access to the cs_vipcenterex_activity layout: the root ConstraintLayout plus
 * thirteen named child views held in final fields, so callers avoid repeated findViewById calls.
 * Callers either call inflate, which builds the view tree and passes it to bind, or hand an
 * existing tree straight to bind. bind resolves every child by resource ID in a fixed order and
 * builds the holder only when all thirteen are found; otherwise it throws, naming the first ID it
 * could not find. The fields are set once in the constructor, so one holder stays tied to the tree
 * it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.lib_vip.R;

import me.charity.core.frame.RoundImageView;

public final class CsVipcenterexActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it is the view callers attach or display.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final AppCompatTextView focusRecordTime;

  /**
   * RoundImageView comes from me.charity.core.frame; bind requires the view under
   * focus_user_avatar to be that class.
   */
  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  @NonNull
  public final AppCompatTextView newUserEnjoyLabel;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Typed as plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final ConstraintLayout startPayLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views it is given without checking them, so callers outside bind must supply every
   * view already resolved and non-null.
   */
  public CsVipcenterexActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout focusRecordLayout, @NonNull AppCompatTextView focusRecordTime,
      @NonNull RoundImageView focusUserAvatar, @NonNull AppCompatTextView focusUserName,
      @NonNull AppCompatTextView newUserEnjoyLabel, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc, @NonNull AppCompatTextView startPay,
      @NonNull ConstraintLayout startPayLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.newUserEnjoyLabel = newUserEnjoyLabel;
    this.pageFinish = pageFinish;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.startPay = startPay;
    this.startPayLayout = startPayLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root get no parent to build
   * LayoutParams from and are dropped.
   */
  @NonNull
  public static CsVipcenterexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsVipcenterexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent, if any, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.cs_vipcenterex_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipcenterexActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one not found leaves the block with its ID.
    int id;
    // When all thirteen lookups succeed, the return inside the block exits the method; reaching
    // the code after the block means a break ran, and id still holds the ID that failed.
    missingId: {
      id = R.id.focus_record_layout;
      // findChildViewById searches the views below rootView, not rootView itself, and the generic
      // result is cast to the field's type at assignment, so a view of another class under this ID
      // throws ClassCastException.
      ConstraintLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordLayout == null) {
        break missingId;
      }

      id = R.id.focus_record_time;
      AppCompatTextView focusRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordTime == null) {
        break missingId;
      }

      id = R.id.focus_user_avatar;
      RoundImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (focusUserAvatar == null) {
        break missingId;
      }

      id = R.id.focus_user_name;
      AppCompatTextView focusUserName = ViewBindings.findChildViewById(rootView, id);
      if (focusUserName == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_label;
      AppCompatTextView newUserEnjoyLabel = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyLabel == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_layout;
      ConstraintLayout startPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPayLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other view type fails
      // here, after every child was already found.
      return new CsVipcenterexActivityBinding((ConstraintLayout) rootView, focusRecordLayout,
          focusRecordTime, focusUserAvatar, focusUserName, newUserEnjoyLabel, pageFinish,
          paymentAgreement, paymentAgreementCheckbox, paymentAgreementDesc, startPay,
          startPayLayout, titleLayout, viewPager);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing start_pay is
    // reported by name instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
