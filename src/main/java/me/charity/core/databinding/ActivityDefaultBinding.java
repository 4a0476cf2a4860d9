/*
 * Binds the activity_default layout: inflate builds the views and hands the root to bind, which
 * finds the back button and the frame container by id and keeps them with the LinearLayout root.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.charity.core.R;

/** Binding for activity_default: a back button ("finish") above the fragment container ("frame"). */
public final class ActivityDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final FrameLayout frame;

  private ActivityDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView finish,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.finish = finish;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so only the explicit addView below attaches it; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultBinding bind(@NonNull View rootView) {
    ImageView finish = rootView.findViewById(R.id.finish);
    FrameLayout frame = rootView.findViewById(R.id.frame);
    if (finish == null || frame == null) {
      // finish is tested first, so when both views are missing only its id is named.
      String missingId = rootView.getResources().getResourceName(finish == null ? R.id.finish : R.id.frame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other view type throws ClassCastException here.
    return new ActivityDefaultBinding((LinearLayout) rootView, finish, frame);
  }
}
