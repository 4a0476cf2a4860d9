/*
 * Wraps the item_file_finish layout, exposing its ConstraintLayout root and five child views
 * through final fields. inflate creates the root and passes it to bind, which resolves each child
 * by ID in one fixed sequence. bind returns a filled instance only when all five are found;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent ID.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_function.R;

public final class ItemFileFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageFilterView imageShare;

  @NonNull
  public final ImageFilterView imgRightNow;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtTime;

  public ItemFileFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageFilterView imageShare, @NonNull ImageFilterView imgRightNow,
      @NonNull TextView txtFileName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.image = image;
    this.imageShare = imageShare;
    this.imgRightNow = imgRightNow;
    this.txtFileName = txtFileName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without parent-derived layout parameters;
    // the caller is responsible for adding it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the inflated root rather than the parent;
    // attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileFinishBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding that lookup's ID; reaching
    // the return means all five views were found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageFilterView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.img_right_now;
      ImageFilterView imgRightNow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightNow == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new ItemFileFinishBinding((ConstraintLayout) rootView, image, imageShare, imgRightNow,
          txtFileName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
