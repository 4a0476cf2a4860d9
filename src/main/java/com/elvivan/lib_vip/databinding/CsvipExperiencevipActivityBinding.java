/*
 * Wraps the csvip_experiencevip_activity layout, whose binding exposes only its root
 * ConstraintLayout and no child views. inflate builds the tree and passes it to bind, which checks
 * for null and casts.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.lib_vip.R;

public final class CsvipExperiencevipActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CsvipExperiencevipActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsvipExperiencevipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsvipExperiencevipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.csvip_experiencevip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsvipExperiencevipActivityBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming rootView, since there are no child lookups to
    // fail instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new CsvipExperiencevipActivityBinding((ConstraintLayout) rootView);
  }
}
