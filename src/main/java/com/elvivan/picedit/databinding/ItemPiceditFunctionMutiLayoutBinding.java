/*
 * Binds the item_picedit_function_muti_layout layout, a ConstraintLayout root with a guideline and
 * two text views, to typed fields. The inflate overloads build the tree and pass its root to bind,
 * which looks up each child by id and hands them to the constructor. If one child is absent, a
 * NullPointerException naming its resource entry is thrown and no binding exists.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.picedit.R;

public final class ItemPiceditFunctionMutiLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  /**
   * Found in bind under the id item, not under an id that matches this field's name.
   */
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView proText;

  /**
   * Stores the references without null checks; values that come through bind are always non-null.
   */
  public ItemPiceditFunctionMutiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView itemText, @NonNull TextView proText) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.itemText = itemText;
    this.proText = proText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPiceditFunctionMutiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiceditFunctionMutiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so LayoutParams come from the XML while the
    // returned view stays the layout's own root. parent must be non-null if attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_picedit_function_muti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiceditFunctionMutiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first child that was
    // missing, in the order guide_line, item, pro_text.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.pro_text;
      TextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemPiceditFunctionMutiLayoutBinding((ConstraintLayout) rootView, guideLine,
          itemText, proText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
