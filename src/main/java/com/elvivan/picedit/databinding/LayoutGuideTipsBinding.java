/*
 * Binds the layout_guide_tips layout, whose ConstraintLayout root holds one required TextView, to
 * typed fields. Inflation hands the root to bind, which finds that child and builds the binding,
 * or throws a NullPointerException naming the missing id.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.picedit.R;

public final class LayoutGuideTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind assigns the view found under iv_empty to this TextView field, so a view of any other type
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final TextView ivEmpty;

  public LayoutGuideTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's LayoutParams apply and the
    // layout's own root is returned. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideTipsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_empty;
      TextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only trees with that root type.
      return new LayoutGuideTipsBinding((ConstraintLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
