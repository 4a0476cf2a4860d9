/*
 * Wraps the views of the activity_license_result layout in one object whose public final fields
 * each hold one child view, found by id. The static inflate methods build the layout and hand its
 * root to bind. bind looks up every child id one at a time in a fixed order and fails fast on the
 * first absent one, so a returned binding never holds a null field. getRoot gives back the
 * ConstraintLayout that bind received, and every other field is a descendant of it.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.DashTextView;
import com.elvivan.picedit.R;

/**
 * Instances are built only after every lookup in bind has succeeded, so callers can read any field
 * without a null check. The fields are final, so a binding keeps pointing at the views it was
 * built with even if the layout's hierarchy changes later.
 */
public final class ActivityLicenseResultBinding implements ViewBinding {
  /**
   * This is the same object that bind received, after a cast to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields declared as plain View are looked up as View in bind, so no narrower type is required
   * of the matching layout elements.
   */
  @NonNull
  public final View a4Bg;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View centerDoublecardLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final View centerLineBooklet;

  @NonNull
  public final View centerLineDriving;

  @NonNull
  public final TextView complite;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * A constraintlayout Group sets its visibility on each view it references, so toggling one of
   * these fields shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupBooklet;

  @NonNull
  public final Group groupBookletDoubleBack;

  @NonNull
  public final Group groupBookletDoubleFront;

  @NonNull
  public final Group groupBusiness;

  @NonNull
  public final Group groupDoublecardBack;

  @NonNull
  public final Group groupDoublecardFront;

  @NonNull
  public final Group groupDriver;

  @NonNull
  public final Group groupDrivingDoubleBack;

  @NonNull
  public final Group groupDrivingDoubleFront;

  @NonNull
  public final Group groupIdCardBack;

  @NonNull
  public final Group groupIdCardFront;

  @NonNull
  public final Group groupPassport;

  @NonNull
  public final Group groupSingle;

  /**
   * ImageFilterView extends ImageView, so fields of this type accept the ordinary ImageView API
   * such as setImageBitmap as well as its own filter attributes.
   */
  @NonNull
  public final ImageFilterView imgBooklet;

  @NonNull
  public final ImageFilterView imgBookletBack;

  @NonNull
  public final ImageView imgBookletClose;

  @NonNull
  public final ImageFilterView imgBookletFront;

  @NonNull
  public final ImageView imgBookletbackClose;

  @NonNull
  public final ImageView imgBookletfrontClose;

  @NonNull
  public final ImageFilterView imgBusiness;

  @NonNull
  public final ImageView imgBusinessClose;

  @NonNull
  public final ImageFilterView imgDoublecardBack;

  @NonNull
  public final ImageView imgDoublecardBackClose;

  @NonNull
  public final ImageFilterView imgDoublecardFront;

  @NonNull
  public final ImageView imgDoublecardFrontClose;

  @NonNull
  public final ImageFilterView imgDriverCard;

  @NonNull
  public final ImageView imgDriverClose;

  @NonNull
  public final ImageFilterView imgDrivingBack;

  @NonNull
  public final ImageFilterView imgDrivingFront;

  @NonNull
  public final ImageView imgDrivingbackClose;

  @NonNull
  public final ImageView imgDrivingfrontClose;

  @NonNull
  public final ImageFilterView imgFirstLoading;

  @NonNull
  public final ImageFilterView imgIdCardBack;

  @NonNull
  public final ImageFilterView imgIdCardFront;

  @NonNull
  public final ImageView imgIdbackClose;

  @NonNull
  public final ImageView imgIdfrontClose;

  @NonNull
  public final ImageFilterView imgPassport;

  @NonNull
  public final ImageView imgPassportClose;

  @NonNull
  public final ImageFilterView imgSecondLoading;

  @NonNull
  public final ImageFilterView imgSignle;

  @NonNull
  public final ImageView imgSingleClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  /**
   * These fields are ConstraintLayout containers and not leaf views, so they may hold further
   * views of their own.
   */
  @NonNull
  public final ConstraintLayout loadingFirst;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout loadingSecond;

  /**
   * The only field typed with a class from the app's common widget module; bind needs the view
   * with this id to be a DashTextView.
   */
  @NonNull
  public final DashTextView title;

  @NonNull
  public final TextView toFilter;

  @NonNull
  public final TextView toImage;

  @NonNull
  public final TextView toPdf;

  @NonNull
  public final TextView toWrod;

  public ActivityLicenseResultBinding(@NonNull ConstraintLayout rootView, @NonNull View a4Bg,
      @NonNull View bottomView, @NonNull View centerDoublecardLine, @NonNull View centerLine,
      @NonNull View centerLineBooklet, @NonNull View centerLineDriving,
      @NonNull TextView complite, @NonNull ConstraintLayout consTop,
      @NonNull Group groupBooklet, @NonNull Group groupBookletDoubleBack,
      @NonNull Group groupBookletDoubleFront, @NonNull Group groupBusiness,
      @NonNull Group groupDoublecardBack, @NonNull Group groupDoublecardFront,
      @NonNull Group groupDriver, @NonNull Group groupDrivingDoubleBack,
      @NonNull Group groupDrivingDoubleFront, @NonNull Group groupIdCardBack,
      @NonNull Group groupIdCardFront, @NonNull Group groupPassport, @NonNull Group groupSingle,
      @NonNull ImageFilterView imgBooklet, @NonNull ImageFilterView imgBookletBack,
      @NonNull ImageView imgBookletClose, @NonNull ImageFilterView imgBookletFront,
      @NonNull ImageView imgBookletbackClose, @NonNull ImageView imgBookletfrontClose,
      @NonNull ImageFilterView imgBusiness, @NonNull ImageView imgBusinessClose,
      @NonNull ImageFilterView imgDoublecardBack, @NonNull ImageView imgDoublecardBackClose,
      @NonNull ImageFilterView imgDoublecardFront, @NonNull ImageView imgDoublecardFrontClose,
      @NonNull ImageFilterView imgDriverCard, @NonNull ImageView imgDriverClose,
      @NonNull ImageFilterView imgDrivingBack, @NonNull ImageFilterView imgDrivingFront,
      @NonNull ImageView imgDrivingbackClose, @NonNull ImageView imgDrivingfrontClose,
      @NonNull ImageFilterView imgFirstLoading, @NonNull ImageFilterView imgIdCardBack,
      @NonNull ImageFilterView imgIdCardFront, @NonNull ImageView imgIdbackClose,
      @NonNull ImageView imgIdfrontClose, @NonNull ImageFilterView imgPassport,
      @NonNull ImageView imgPassportClose, @NonNull ImageFilterView imgSecondLoading,
      @NonNull ImageFilterView imgSignle, @NonNull ImageView imgSingleClose,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout loadingFirst, @NonNull ConstraintLayout loadingLayout,
      @NonNull ConstraintLayout loadingSecond, @NonNull DashTextView title,
      @NonNull TextView toFilter, @NonNull TextView toImage, @NonNull TextView toPdf,
      @NonNull TextView toWrod) {
    // Parameters and assignments follow the field order. A new view needs a field, a parameter, an
    // assignment and a lookup in bind, all kept in step.
    this.rootView = rootView;
    this.a4Bg = a4Bg;
    this.bottomView = bottomView;
    this.centerDoublecardLine = centerDoublecardLine;
    this.centerLine = centerLine;
    this.centerLineBooklet = centerLineBooklet;
    this.centerLineDriving = centerLineDriving;
    this.complite = complite;
    this.consTop = consTop;
    this.groupBooklet = groupBooklet;
    this.groupBookletDoubleBack = groupBookletDoubleBack;
    this.groupBookletDoubleFront = groupBookletDoubleFront;
    this.groupBusiness = groupBusiness;
    this.groupDoublecardBack = groupDoublecardBack;
    this.groupDoublecardFront = groupDoublecardFront;
    this.groupDriver = groupDriver;
    this.groupDrivingDoubleBack = groupDrivingDoubleBack;
    this.groupDrivingDoubleFront = groupDrivingDoubleFront;
    this.groupIdCardBack = groupIdCardBack;
    this.groupIdCardFront = groupIdCardFront;
    this.groupPassport = groupPassport;
    this.groupSingle = groupSingle;
    this.imgBooklet = imgBooklet;
    this.imgBookletBack = imgBookletBack;
    this.imgBookletClose = imgBookletClose;
    this.imgBookletFront = imgBookletFront;
    this.imgBookletbackClose = imgBookletbackClose;
    this.imgBookletfrontClose = imgBookletfrontClose;
    this.imgBusiness = imgBusiness;
    this.imgBusinessClose = imgBusinessClose;
    this.imgDoublecardBack = imgDoublecardBack;
    this.imgDoublecardBackClose = imgDoublecardBackClose;
    this.imgDoublecardFront = imgDoublecardFront;
    this.imgDoublecardFrontClose = imgDoublecardFrontClose;
    this.imgDriverCard = imgDriverCard;
    this.imgDriverClose = imgDriverClose;
    this.imgDrivingBack = imgDrivingBack;
    this.imgDrivingFront = imgDrivingFront;
    this.imgDrivingbackClose = imgDrivingbackClose;
    this.imgDrivingfrontClose = imgDrivingfrontClose;
    this.imgFirstLoading = imgFirstLoading;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgIdbackClose = imgIdbackClose;
    this.imgIdfrontClose = imgIdfrontClose;
    this.imgPassport = imgPassport;
    this.imgPassportClose = imgPassportClose;
    this.imgSecondLoading = imgSecondLoading;
    this.imgSignle = imgSignle;
    this.imgSingleClose = imgSingleClose;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.loadingFirst = loadingFirst;
    this.loadingLayout = loadingLayout;
    this.loadingSecond = loadingSecond;
    this.title = title;
    this.toFilter = toFilter;
    this.toImage = toImage;
    this.toPdf = toPdf;
    this.toWrod = toWrod;
  }

  /**
   * Overrides the ViewBinding contract so generic code can reach the top view without knowing this
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, so repeated calls give the identical object.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root element's layout_ attributes
   * against, so the root gets no LayoutParams from them until something adds it to a parent.
   */
  @NonNull
  public static ActivityLicenseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch of the three-argument overload
    // is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityLicenseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout_
    // attributes. Passing false keeps the returned value the inflated root itself; with true,
    // LayoutInflater returns the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_license_result, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, produces the same tree that attaching inside inflate
      // would, but keeps root pointing at the layout's own top view.
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so any mismatch between this class and the layout
    // file shows up here as an exception.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every listed id among its descendants; a root of
   * another class fails with ClassCastException at the cast before construction. This method can
   * also wrap an already inflated view, such as one found inside a larger layout.
   */
  @NonNull
  public static ActivityLicenseResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so when the block breaks, id still holds the id that
    // was not found. If a4_bg is present but bottom_view is absent, the block breaks with id set
    // to R.id.bottom_view, and the error names bottom_view.
    missingId: {
      id = R.id.a4_bg;
      // findChildViewById returns null when the id is absent, and that null is the only signal
      // that triggers the break.
      View a4Bg = ViewBindings.findChildViewById(rootView, id);
      if (a4Bg == null) {
        break missingId;
      }

      // The lookups run in field order and stop at the first gap, so a layout missing several ids
      // reports only the earliest of them in this sequence.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.center_doublecard_line;
      View centerDoublecardLine = ViewBindings.findChildViewById(rootView, id);
      if (centerDoublecardLine == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.center_line_booklet;
      View centerLineBooklet = ViewBindings.findChildViewById(rootView, id);
      if (centerLineBooklet == null) {
        break missingId;
      }

      id = R.id.center_line_driving;
      View centerLineDriving = ViewBindings.findChildViewById(rootView, id);
      if (centerLineDriving == null) {
        break missingId;
      }

      id = R.id.complite;
      // The result is typed by the declared variable, so the view carrying this id must be a
      // TextView or a subclass; any other class fails when the value is assigned.
      TextView complite = ViewBindings.findChildViewById(rootView, id);
      if (complite == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      // Group entries are looked up like any other child; a Group must be present in the layout
      // even when none of its referenced views is shown.
      id = R.id.group_booklet;
      Group groupBooklet = ViewBindings.findChildViewById(rootView, id);
      if (groupBooklet == null) {
        break missingId;
      }

      id = R.id.group_booklet_double_back;
      Group groupBookletDoubleBack = ViewBindings.findChildViewById(rootView, id);
      if (groupBookletDoubleBack == null) {
        break missingId;
      }

      id = R.id.group_booklet_double_front;
      Group groupBookletDoubleFront = ViewBindings.findChildViewById(rootView, id);
      if (groupBookletDoubleFront == null) {
        break missingId;
      }

      id = R.id.group_business;
      Group groupBusiness = ViewBindings.findChildViewById(rootView, id);
      if (groupBusiness == null) {
        break missingId;
      }

      id = R.id.group_doublecard_back;
      Group groupDoublecardBack = ViewBindings.findChildViewById(rootView, id);
      if (groupDoublecardBack == null) {
        break missingId;
      }

      id = R.id.group_doublecard_front;
      Group groupDoublecardFront = ViewBindings.findChildViewById(rootView, id);
      if (groupDoublecardFront == null) {
        break missingId;
      }

      id = R.id.group_driver;
      Group groupDriver = ViewBindings.findChildViewById(rootView, id);
      if (groupDriver == null) {
        break missingId;
      }

      id = R.id.group_driving_double_back;
      Group groupDrivingDoubleBack = ViewBindings.findChildViewById(rootView, id);
      if (groupDrivingDoubleBack == null) {
        break missingId;
      }

      id = R.id.group_driving_double_front;
      Group groupDrivingDoubleFront = ViewBindings.findChildViewById(rootView, id);
      if (groupDrivingDoubleFront == null) {
        break missingId;
      }

      id = R.id.group_idCard_back;
      Group groupIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (groupIdCardBack == null) {
        break missingId;
      }

      id = R.id.group_idCard_front;
      Group groupIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (groupIdCardFront == null) {
        break missingId;
      }

      id = R.id.group_passport;
      Group groupPassport = ViewBindings.findChildViewById(rootView, id);
      if (groupPassport == null) {
        break missingId;
      }

      id = R.id.group_single;
      Group groupSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupSingle == null) {
        break missingId;
      }

      // The ImageFilterView and ImageView lookups follow the same pattern: the view with each id
      // must be of the declared class or a subclass of it.
      id = R.id.img_booklet;
      ImageFilterView imgBooklet = ViewBindings.findChildViewById(rootView, id);
      if (imgBooklet == null) {
        break missingId;
      }

      id = R.id.img_booklet_back;
      ImageFilterView imgBookletBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletBack == null) {
        break missingId;
      }

      id = R.id.img_booklet_close;
      ImageView imgBookletClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletClose == null) {
        break missingId;
      }

      id = R.id.img_booklet_front;
      ImageFilterView imgBookletFront = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletFront == null) {
        break missingId;
      }

      id = R.id.img_bookletback_close;
      ImageView imgBookletbackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletbackClose == null) {
        break missingId;
      }

      id = R.id.img_bookletfront_close;
      ImageView imgBookletfrontClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBookletfrontClose == null) {
        break missingId;
      }

      id = R.id.img_business;
      ImageFilterView imgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgBusiness == null) {
        break missingId;
      }

      id = R.id.img_business_close;
      ImageView imgBusinessClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessClose == null) {
        break missingId;
      }

      id = R.id.img_doublecard_back;
      ImageFilterView imgDoublecardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDoublecardBack == null) {
        break missingId;
      }

      id = R.id.img_doublecard_back_close;
      ImageView imgDoublecardBackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDoublecardBackClose == null) {
        break missingId;
      }

      id = R.id.img_doublecard_front;
      ImageFilterView imgDoublecardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDoublecardFront == null) {
        break missingId;
      }

      id = R.id.img_doublecard_front_close;
      ImageView imgDoublecardFrontClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDoublecardFrontClose == null) {
        break missingId;
      }

      id = R.id.img_driver_card;
      ImageFilterView imgDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (imgDriverCard == null) {
        break missingId;
      }

      id = R.id.img_driver_close;
      ImageView imgDriverClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDriverClose == null) {
        break missingId;
      }

      id = R.id.img_driving_back;
      ImageFilterView imgDrivingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingBack == null) {
        break missingId;
      }

      id = R.id.img_driving_front;
      ImageFilterView imgDrivingFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingFront == null) {
        break missingId;
      }

      id = R.id.img_drivingback_close;
      ImageView imgDrivingbackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingbackClose == null) {
        break missingId;
      }

      id = R.id.img_drivingfront_close;
      ImageView imgDrivingfrontClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingfrontClose == null) {
        break missingId;
      }

      id = R.id.img_first_loading;
      ImageFilterView imgFirstLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstLoading == null) {
        break missingId;
      }

      id = R.id.img_idCard_back;
      ImageFilterView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.img_idCard_front;
      ImageFilterView imgIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFront == null) {
        break missingId;
      }

      id = R.id.img_idback_close;
      ImageView imgIdbackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgIdbackClose == null) {
        break missingId;
      }

      id = R.id.img_idfront_close;
      ImageView imgIdfrontClose = ViewBindings.findChildViewById(rootView, id);
      if (imgIdfrontClose == null) {
        break missingId;
      }

      id = R.id.img_passport;
      ImageFilterView imgPassport = ViewBindings.findChildViewById(rootView, id);
      if (imgPassport == null) {
        break missingId;
      }

      id = R.id.img_passport_close;
      ImageView imgPassportClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPassportClose == null) {
        break missingId;
      }

      id = R.id.img_second_loading;
      ImageFilterView imgSecondLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondLoading == null) {
        break missingId;
      }

      id = R.id.img_signle;
      ImageFilterView imgSignle = ViewBindings.findChildViewById(rootView, id);
      if (imgSignle == null) {
        break missingId;
      }

      id = R.id.img_single_close;
      ImageView imgSingleClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleClose == null) {
        break missingId;
      }

      // The ImageView lookups come next, checked the same way, with each absent id ending the
      // block at once.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The ConstraintLayout containers are checked one by one, so a missing container is reported
      // by its own id and not by the id of a view inside it.
      id = R.id.loading_first;
      ConstraintLayout loadingFirst = ViewBindings.findChildViewById(rootView, id);
      if (loadingFirst == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_second;
      ConstraintLayout loadingSecond = ViewBindings.findChildViewById(rootView, id);
      if (loadingSecond == null) {
        break missingId;
      }

      id = R.id.title;
      // Here the view with this id must be a DashTextView, not just any TextView.
      DashTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toFilter;
      TextView toFilter = ViewBindings.findChildViewById(rootView, id);
      if (toFilter == null) {
        break missingId;
      }

      id = R.id.toImage;
      TextView toImage = ViewBindings.findChildViewById(rootView, id);
      if (toImage == null) {
        break missingId;
      }

      id = R.id.toPdf;
      TextView toPdf = ViewBindings.findChildViewById(rootView, id);
      if (toPdf == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every field has a non-null value.
      id = R.id.toWrod;
      TextView toWrod = ViewBindings.findChildViewById(rootView, id);
      if (toWrod == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is done only after all lookups have passed, so a hierarchy
      // with a missing id reports that id before any class mismatch of the root can surface.
      return new ActivityLicenseResultBinding((ConstraintLayout) rootView, a4Bg, bottomView,
          centerDoublecardLine, centerLine, centerLineBooklet, centerLineDriving, complite,
          consTop, groupBooklet, groupBookletDoubleBack, groupBookletDoubleFront, groupBusiness,
          groupDoublecardBack, groupDoublecardFront, groupDriver, groupDrivingDoubleBack,
          groupDrivingDoubleFront, groupIdCardBack, groupIdCardFront, groupPassport, groupSingle,
          imgBooklet, imgBookletBack, imgBookletClose, imgBookletFront, imgBookletbackClose,
          imgBookletfrontClose, imgBusiness, imgBusinessClose, imgDoublecardBack,
          imgDoublecardBackClose, imgDoublecardFront, imgDoublecardFrontClose, imgDriverCard,
          imgDriverClose, imgDrivingBack, imgDrivingFront, imgDrivingbackClose,
          imgDrivingfrontClose, imgFirstLoading, imgIdCardBack, imgIdCardFront, imgIdbackClose,
          imgIdfrontClose, imgPassport, imgPassportClose, imgSecondLoading, imgSignle,
          imgSingleClose, ivBack, ivSelect, loadingFirst, loadingLayout, loadingSecond, title,
          toFilter, toImage, toPdf, toWrod);
    }
    // getResourceName returns the full resource name. For example, a missing a4_bg reads
    // "com.elvivan.picedit:id/a4_bg" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Java keeps labels and local variables in separate namespaces, so this String can share its
    // name with the label of the block above. The exception is thrown only when the block is left
    // by a break, since every successful path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
