/*
 * Binds a layout whose root is itself a TextView, so there are no child lookups and both fields
 * refer to the same view. inflate creates the view and delegates to bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;

public final class ItemConsumptionAsteriskBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView secondaryText;

  public ItemConsumptionAsteriskBinding(TextView rootView,
      TextView secondaryText) {
    this.rootView = rootView;
    this.secondaryText = secondaryText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemConsumptionAsteriskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consumption_asterisk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConsumptionAsteriskBinding bind(View rootView) {
    // Because there are no lookups, this explicit check is the only guard against a null root.
    // Without it, the casts would pass null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView secondaryText = (TextView) rootView;

    return new ItemConsumptionAsteriskBinding((TextView) rootView, secondaryText);
  }
}
