/*
 * Binds the views of the xpopup_bottom_show layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds every required child by id and hands them all to the
 * constructor; it can also be called directly on a tree inflated elsewhere. Nothing is looked up
 * later, so the fields are fixed once the object exists. If any child is absent, no binding is
 * made and a NullPointerException naming that child's resource entry is thrown instead.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.ImgTextView;

public final class XpopupBottomShowBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a tree with
   * any other root type fails with ClassCastException, and only after all the child lookups have
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This and each field below hold one child found by id in bind, typed as the type bind requests
   * from findChildViewById for that id.
   */
  @NonNull
  public final ConstraintLayout constraintNoMember;

  @NonNull
  public final ImageFilterView imgShareClose;

  @NonNull
  public final ImgTextView imgTextRight;

  @NonNull
  public final ImgTextView imgTxtImg;

  @NonNull
  public final ImgTextView imgTxtLocal;

  @NonNull
  public final ImgTextView imgTxtPdf;

  @NonNull
  public final ImgTextView imgTxtWord;

  @NonNull
  public final ImgTextView imgtextView;

  @NonNull
  public final TextView txtGsTitle;

  @NonNull
  public final TextView txtShareTitle;

  @NonNull
  public final View viewBackGs;

  @NonNull
  public final View viewBackShare;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewMoreShare;

  @NonNull
  public final View viewPdf;

  @NonNull
  public final View viewPic;

  @NonNull
  public final View viewPicLong;

  @NonNull
  public final View viewWord;

  @NonNull
  public final View viewWx;

  public XpopupBottomShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoMember, @NonNull ImageFilterView imgShareClose,
      @NonNull ImgTextView imgTextRight, @NonNull ImgTextView imgTxtImg,
      @NonNull ImgTextView imgTxtLocal, @NonNull ImgTextView imgTxtPdf,
      @NonNull ImgTextView imgTxtWord, @NonNull ImgTextView imgtextView, @NonNull TextView txtGsTitle,
      @NonNull TextView txtShareTitle, @NonNull View viewBackGs, @NonNull View viewBackShare,
      @NonNull View viewImage, @NonNull View viewMoreShare, @NonNull View viewPdf,
      @NonNull View viewPic, @NonNull View viewPicLong, @NonNull View viewWord,
      @NonNull View viewWx) {
    this.rootView = rootView;
    this.constraintNoMember = constraintNoMember;
    this.imgShareClose = imgShareClose;
    this.imgTextRight = imgTextRight;
    this.imgTxtImg = imgTxtImg;
    this.imgTxtLocal = imgTxtLocal;
    this.imgTxtPdf = imgTxtPdf;
    this.imgTxtWord = imgTxtWord;
    this.imgtextView = imgtextView;
    this.txtGsTitle = txtGsTitle;
    this.txtShareTitle = txtShareTitle;
    this.viewBackGs = viewBackGs;
    this.viewBackShare = viewBackShare;
    this.viewImage = viewImage;
    this.viewMoreShare = viewMoreShare;
    this.viewPdf = viewPdf;
    this.viewPic = viewPic;
    this.viewPicLong = viewPicLong;
    this.viewWord = viewWord;
    this.viewWx = viewWx;
  }

  /**
   * Returns the same root view that bind received, as the ViewBinding interface requires, so the
   * whole layout can be shown or added to a container through it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes have no parent to generate
   * LayoutParams from, and the view is left detached.
   */
  @NonNull
  public static XpopupBottomShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the XML while
    // still returning the layout's own root, which bind needs; attaching inside inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.xpopup_bottom_show, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it. The
    // view is added before binding, so a missing child throws only after the root is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomShowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id always holds the id of the lookup that just ran, so on a break it names the child that
    // came back null; the only normal exit from the block is the return at its end.
    missingId: {
      id = R.id.constraint_no_member;
      ConstraintLayout constraintNoMember = ViewBindings.findChildViewById(rootView, id);
      if (constraintNoMember == null) {
        break missingId;
      }

      id = R.id.img_share_close;
      ImageFilterView imgShareClose = ViewBindings.findChildViewById(rootView, id);
      if (imgShareClose == null) {
        break missingId;
      }

      id = R.id.imgTextRight;
      ImgTextView imgTextRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTextRight == null) {
        break missingId;
      }

      id = R.id.imgTxt_img;
      ImgTextView imgTxtImg = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtImg == null) {
        break missingId;
      }

      id = R.id.imgTxt_local;
      ImgTextView imgTxtLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtLocal == null) {
        break missingId;
      }

      id = R.id.imgTxt_pdf;
      ImgTextView imgTxtPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtPdf == null) {
        break missingId;
      }

      id = R.id.imgTxt_word;
      ImgTextView imgTxtWord = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtWord == null) {
        break missingId;
      }

      id = R.id.imgtextView;
      ImgTextView imgtextView = ViewBindings.findChildViewById(rootView, id);
      if (imgtextView == null) {
        break missingId;
      }

      id = R.id.txt_gs_title;
      TextView txtGsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGsTitle == null) {
        break missingId;
      }

      id = R.id.txt_share_title;
      TextView txtShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShareTitle == null) {
        break missingId;
      }

      id = R.id.view_back_gs;
      View viewBackGs = ViewBindings.findChildViewById(rootView, id);
      if (viewBackGs == null) {
        break missingId;
      }

      id = R.id.view_back_share;
      View viewBackShare = ViewBindings.findChildViewById(rootView, id);
      if (viewBackShare == null) {
        break missingId;
      }

      id = R.id.view_image;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_more_share;
      View viewMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreShare == null) {
        break missingId;
      }

      id = R.id.view_pdf;
      View viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      id = R.id.view_pic;
      View viewPic = ViewBindings.findChildViewById(rootView, id);
      if (viewPic == null) {
        break missingId;
      }

      id = R.id.view_pic_long;
      View viewPicLong = ViewBindings.findChildViewById(rootView, id);
      if (viewPicLong == null) {
        break missingId;
      }

      id = R.id.view_word;
      View viewWord = ViewBindings.findChildViewById(rootView, id);
      if (viewWord == null) {
        break missingId;
      }

      id = R.id.view_wx;
      View viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      // Reached only when all nineteen children were found.
      return new XpopupBottomShowBinding((ConstraintLayout) rootView, constraintNoMember,
          imgShareClose, imgTextRight, imgTxtImg, imgTxtLocal, imgTxtPdf, imgTxtWord, imgtextView,
          txtGsTitle, txtShareTitle, viewBackGs, viewBackShare, viewImage, viewMoreShare, viewPdf,
          viewPic, viewPicLong, viewWord, viewWx);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // view_wx child is reported under an entry ending in id/view_wx, which is easier to trace than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
