/*
 * Binds the pop_explain_app layout, exposing its ConstraintLayout root and the imgClose child.
 * inflate creates the root and hands it to bind, which resolves imgClose by ID and either returns
 * the binding or throws a NullPointerException with that ID's resource name.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_function.R;

public final class PopExplainAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgClose;

  public PopExplainAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExplainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExplainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root instead of the parent; when
    // attachToParent is true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.pop_explain_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExplainAppBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to leave this block by break is a missing img_close, so
    // the thrown message always names that ID.
    missingId: {
      id = R.id.img_close;
      ImageFilterView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException, even when
      // img_close was found.
      return new PopExplainAppBinding((ConstraintLayout) rootView, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
