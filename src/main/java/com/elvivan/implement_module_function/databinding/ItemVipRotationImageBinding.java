/*
 * Binds the item_vip_rotation_image layout, whose root is itself the only bound view, a
 * RoundImageView. inflate passes the inflated root to bind, which needs no child lookups and just
 * casts the root.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemVipRotationImageBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  @NonNull
  public final RoundImageView image;

  public ItemVipRotationImageBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRotationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRotationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_rotation_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRotationImageBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no ID lookup runs here that would otherwise report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView end up as the same object; a root that is not a RoundImageView throws
    // ClassCastException.
    RoundImageView image = (RoundImageView) rootView;
    return new ItemVipRotationImageBinding((RoundImageView) rootView, image);
  }
}
