/*
 * Binds a ConstraintLayout that holds two text views, either by inflating its layout or by binding
 * a root that already exists. inflate always builds the tree and then hands it to bind, which
 * finds both texts by id and fails with a message naming the first one that is absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class CustomViewLinkyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public CustomViewLinkyBinding(ConstraintLayout rootView,
      TextView primaryText, TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomViewLinkyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent supply layout parameters
    // during inflation without attaching. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.custom_view_linky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomViewLinkyBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362620;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131364226;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new CustomViewLinkyBinding((ConstraintLayout) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
