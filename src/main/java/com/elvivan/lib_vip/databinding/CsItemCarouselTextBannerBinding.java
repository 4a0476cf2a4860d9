/*
 * Binds the cs_item_carousel_text_banner layout, whose root is a single text view, so the
 * binding's root and its bannerText field are the same object. inflate builds the tree and passes
 * it to bind, which casts the root instead of searching for children.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.lib_vip.R;

public final class CsItemCarouselTextBannerBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView bannerText;

  /**
   * When built through bind, both arguments are the same view.
   */
  public CsItemCarouselTextBannerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bannerText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemCarouselTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemCarouselTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.cs_item_carousel_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemCarouselTextBannerBinding bind(@NonNull View rootView) {
    // In Java, casting null does not throw, so without this check a null root would pass into the
    // binding unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made, because the root is the banner text itself; a root that is not an
    // AppCompatTextView fails here with ClassCastException.
    AppCompatTextView bannerText = (AppCompatTextView) rootView;

    return new CsItemCarouselTextBannerBinding((AppCompatTextView) rootView, bannerText);
  }
}
