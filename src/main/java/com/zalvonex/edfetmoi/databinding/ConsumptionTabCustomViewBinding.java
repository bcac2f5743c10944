/*
 * Binds the consumption_tab_custom_view layout, a LinearLayout with an icon and a label. inflate,
 * offered only with a parent argument, creates the view and passes it to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ConsumptionTabCustomViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView label;

  public ConsumptionTabCustomViewBinding(LinearLayout rootView, ImageView icon,
      TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConsumptionTabCustomViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params and attaching happens separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.consumption_tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConsumptionTabCustomViewBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = 2131364062;
      // The icon is checked first, so when both children are absent the error names the icon.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364063;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout throws ClassCastException here.
      return new ConsumptionTabCustomViewBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
