/*
 * Gives typed access to the views of the dialog_bottom_firstvip layout: a ConstraintLayout root
 * and seven children. Inflate builds the view tree and passes its root to bind. Bind looks up the
 * seven ids one by one and either returns a binding holding all of them or throws, naming the
 * first id not found. Fields are final and set only in the constructor.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

public final class DialogBottomFirstvipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final TextView btnOpen;

  /**
   * Separate from txtTitle: this one comes from the tv_title id and is a plain TextView.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Argument order matches the call in bind. txtContent, txtNext and txtTitle share one type, so a
   * swap there would compile yet bind the wrong views.
   */
  public DialogBottomFirstvipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView btnClose, @NonNull AppCompatImageView btnFinish,
      @NonNull TextView btnOpen, @NonNull TextView tvTitle, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtNext, @NonNull AppCompatTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.btnOpen = btnOpen;
    this.tvTitle = tvTitle;
    this.txtContent = txtContent;
    this.txtNext = txtNext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBottomFirstvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFirstvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_bottom_firstvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFirstvipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the exception names the
      // earliest, starting with btn_close.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_next;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws a ClassCastException here.
      return new DialogBottomFirstvipBinding((ConstraintLayout) rootView, btnClose, btnFinish,
          btnOpen, tvTitle, txtContent, txtNext, txtTitle);
    }
    // Reached only by a break, once id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
