/*
 * Binds a layout that exposes only its ConstraintLayout root, with no child views referenced.
 * inflate creates the tree, adds it to the parent only if asked, and hands it to bind, which only
 * checks for null and casts.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;

public final class ItemConsumptionDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemConsumptionDetailBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemConsumptionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consumption_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConsumptionDetailBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new ItemConsumptionDetailBinding((ConstraintLayout) rootView);
  }
}
