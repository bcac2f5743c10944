/*
 * Binds a ConstraintLayout item with two text views, a label and a value. Callers either inflate
 * the layout through inflate, which then calls bind, or pass an existing root to bind directly.
 * Either way, both texts must be present.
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

public final class ViewBandeauEnergyChequeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView labelText;

  public final TextView valueText;

  public ViewBandeauEnergyChequeItemBinding(ConstraintLayout rootView,
      TextView labelText, TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewBandeauEnergyChequeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bandeau_energy_cheque_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBandeauEnergyChequeItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The label is looked up first, so if both texts are missing, only the label's id shows up
      // in the exception message.
      id = 2131362002;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362003;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewBandeauEnergyChequeItemBinding((ConstraintLayout) rootView, labelText,
          valueText);
    }
    // getResourceName gives the full resource name of the id stored last, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
