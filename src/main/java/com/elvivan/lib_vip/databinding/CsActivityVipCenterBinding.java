/*
 * Wraps the views of the cs_activity_vip_center layout in one object, so callers reach each view
 * through a typed final field instead of looking it up again. Callers either use an inflate
 * overload, which builds a new tree and hands its root to bind, or pass an existing root straight
 * to bind. bind resolves every required child id under the root in a fixed order and stops at the
 * first id it cannot find. Only when every id resolves does it build the binding through the
 * constructor. The binding holds no state beyond these view references.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.lib_common_new.widget.AutoPollRecyclerView;
import com.elvivan.module.common.widget.video.VideoView;
import com.elvivan.lib_vip.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * Every field is final and set once by the constructor, so a binding refers to one view tree for
 * its whole life; inflating again gives a new binding with new views.
 */
public final class CsActivityVipCenterBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind fills this field and payRootLayout with the
   * very same object, so both fields name one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final View aliPayView;

  @NonNull
  public final AutoPollRecyclerView carouselImageRecyclerView;

  @NonNull
  public final BannerViewPager carouselTextBanner;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  /**
   * Container views are bound alongside the views they hold; the id lookup in bind searches the
   * whole tree under the root, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final AppCompatTextView focusRecordTime;

  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  @NonNull
  public final AppCompatTextView maohao1;

  @NonNull
  public final AppCompatTextView maohao2;

  @NonNull
  public final LinearLayoutCompat newUserEnjoyCountDownLayout;

  @NonNull
  public final AppCompatTextView newUserEnjoyLabel;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group newUserEnjoyLayoutGroup;

  @NonNull
  public final AppCompatImageView packageInfoImage;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * A Barrier helper that the layout positions from the edges of the views it references; bind
   * requires its id to be present like any other view's.
   */
  @NonNull
  public final Barrier payBarrier;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Typed as plain View rather than a checkbox widget, so only View methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  /**
   * Same object as rootView; bind does not look it up by id but casts the root itself.
   */
  @NonNull
  public final ConstraintLayout payRootLayout;

  @NonNull
  public final AppCompatImageView singleAliIcon;

  @NonNull
  public final ConstraintLayout singleAliPay;

  @NonNull
  public final AppCompatTextView singleAliText;

  @NonNull
  public final AppCompatImageView singleWxIcon;

  @NonNull
  public final ConstraintLayout singleWxPay;

  @NonNull
  public final AppCompatTextView singleWxText;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final ConstraintLayout startPayLayout;

  @NonNull
  public final View taocanBgView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final View wxPayView;

  public CsActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull View aliPayView, @NonNull AutoPollRecyclerView carouselImageRecyclerView,
      @NonNull BannerViewPager carouselTextBanner, @NonNull AppCompatTextView countDownMillis,
      @NonNull AppCompatTextView countDownMin, @NonNull AppCompatTextView countDownSec,
      @NonNull ConstraintLayout focusRecordLayout, @NonNull AppCompatTextView focusRecordTime,
      @NonNull RoundImageView focusUserAvatar, @NonNull AppCompatTextView focusUserName,
      @NonNull AppCompatTextView maohao1, @NonNull AppCompatTextView maohao2,
      @NonNull LinearLayoutCompat newUserEnjoyCountDownLayout,
      @NonNull AppCompatTextView newUserEnjoyLabel, @NonNull Group newUserEnjoyLayoutGroup,
      @NonNull AppCompatImageView packageInfoImage, @NonNull XRecyclerView packageRecyclerView,
      @NonNull AppCompatImageView pageFinish, @NonNull Barrier payBarrier,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc, @NonNull ConstraintLayout payRootLayout,
      @NonNull AppCompatImageView singleAliIcon, @NonNull ConstraintLayout singleAliPay,
      @NonNull AppCompatTextView singleAliText, @NonNull AppCompatImageView singleWxIcon,
      @NonNull ConstraintLayout singleWxPay, @NonNull AppCompatTextView singleWxText,
      @NonNull AppCompatTextView startPay, @NonNull ConstraintLayout startPayLayout,
      @NonNull View taocanBgView, @NonNull ConstraintLayout titleLayout,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull View wxPayView) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPayView = aliPayView;
    this.carouselImageRecyclerView = carouselImageRecyclerView;
    this.carouselTextBanner = carouselTextBanner;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.maohao1 = maohao1;
    this.maohao2 = maohao2;
    this.newUserEnjoyCountDownLayout = newUserEnjoyCountDownLayout;
    this.newUserEnjoyLabel = newUserEnjoyLabel;
    this.newUserEnjoyLayoutGroup = newUserEnjoyLayoutGroup;
    this.packageInfoImage = packageInfoImage;
    this.packageRecyclerView = packageRecyclerView;
    this.pageFinish = pageFinish;
    this.payBarrier = payBarrier;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.payRootLayout = payRootLayout;
    this.singleAliIcon = singleAliIcon;
    this.singleAliPay = singleAliPay;
    this.singleAliText = singleAliText;
    this.singleWxIcon = singleWxIcon;
    this.singleWxPay = singleWxPay;
    this.singleWxText = singleWxText;
    this.startPay = startPay;
    this.startPayLayout = startPayLayout;
    this.taocanBgView = taocanBgView;
    this.titleLayout = titleLayout;
    this.videoPlayer = videoPlayer;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.wxPayView = wxPayView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot make layout params for the root from the layout's
    // layout_ attributes; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand lets the parent supply layout
    // params while the root itself, not the parent, is kept. attachToParent true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.cs_activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id. An absent id fails with
   * NullPointerException, and a root of another type fails with ClassCastException once the
   * lookups reach the cast.
   */
  @NonNull
  public static CsActivityVipCenterBinding bind(@NonNull View rootView) {
    // id always holds the id being resolved at that moment, so when a lookup fails the error path
    // after the block reports exactly that one.
    int id;
    // The labeled block is the single exit for failures: each break skips the remaining lookups
    // and the return and lands on the throw below. Lookups run in the order shown and the first
    // failure wins. For example, if both count_down_min and wx_pay are absent, the message names
    // count_down_min, because bind stops before it reaches wx_pay.
    missingId: {
      id = R.id.ali_pay;
      // findChildViewById returns null when nothing under rootView has the id. Its generic return
      // type is inferred from the variable, so a view of the wrong class fails here with
      // ClassCastException rather than coming back as null.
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
      View aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.carousel_image_recycler_view;
      AutoPollRecyclerView carouselImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.carousel_text_banner;
      BannerViewPager carouselTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (carouselTextBanner == null) {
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

      id = R.id.focus_record_layout;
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

      id = R.id.maohao1;
      AppCompatTextView maohao1 = ViewBindings.findChildViewById(rootView, id);
      if (maohao1 == null) {
        break missingId;
      }

      id = R.id.maohao2;
      AppCompatTextView maohao2 = ViewBindings.findChildViewById(rootView, id);
      if (maohao2 == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_count_down_layout;
      LinearLayoutCompat newUserEnjoyCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyCountDownLayout == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_label;
      AppCompatTextView newUserEnjoyLabel = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyLabel == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_layout_group;
      // Constraint helpers such as this Group and the Barrier below are Views too, so they are
      // found by id the same way as visible widgets.
      Group newUserEnjoyLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyLayoutGroup == null) {
        break missingId;
      }

      id = R.id.package_info_image;
      AppCompatImageView packageInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoImage == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.pay_barrier;
      Barrier payBarrier = ViewBindings.findChildViewById(rootView, id);
      if (payBarrier == null) {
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

      // No lookup happens here, and id keeps the last looked-up value; the root itself becomes
      // payRootLayout, and this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout payRootLayout = (ConstraintLayout) rootView;

      id = R.id.single_ali_icon;
      AppCompatImageView singleAliIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleAliIcon == null) {
        break missingId;
      }

      id = R.id.single_ali_pay;
      ConstraintLayout singleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPay == null) {
        break missingId;
      }

      id = R.id.single_ali_text;
      AppCompatTextView singleAliText = ViewBindings.findChildViewById(rootView, id);
      if (singleAliText == null) {
        break missingId;
      }

      id = R.id.single_wx_icon;
      AppCompatImageView singleWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleWxIcon == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      ConstraintLayout singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.single_wx_text;
      AppCompatTextView singleWxText = ViewBindings.findChildViewById(rootView, id);
      if (singleWxText == null) {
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

      id = R.id.taocan_bg_view;
      View taocanBgView = ViewBindings.findChildViewById(rootView, id);
      if (taocanBgView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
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

      // wx_pay_view is the last required id; only after this check is every local view known to be
      // non-null.
      id = R.id.wx_pay_view;
      View wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The root is cast again for the
      // rootView argument, so rootView and payRootLayout end up as one object.
      return new CsActivityVipCenterBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          aliPayView, carouselImageRecyclerView, carouselTextBanner, countDownMillis, countDownMin,
          countDownSec, focusRecordLayout, focusRecordTime, focusUserAvatar, focusUserName, maohao1,
          maohao2, newUserEnjoyCountDownLayout, newUserEnjoyLabel, newUserEnjoyLayoutGroup,
          packageInfoImage, packageRecyclerView, pageFinish, payBarrier, paymentAgreement,
          paymentAgreementCheckbox, paymentAgreementDesc, payRootLayout, singleAliIcon,
          singleAliPay, singleAliText, singleWxIcon, singleWxPay, singleWxText, startPay,
          startPayLayout, taocanBgView, titleLayout, videoPlayer, wxPay, wxPayLayout, wxPayView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built on this path, so no caller receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
