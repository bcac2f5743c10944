/*
 * Binds the consumption_tab_date_custom_view layout: a ConstraintLayout root holding two
 * TextViews. inflate builds the view and calls bind, which resolves both texts by ID, casts the
 * root and wraps all three. An absent text stops bind with a NullPointerException carrying that
 * text's resource name.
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

public final class ConsumptionTabDateCustomViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public ConsumptionTabDateCustomViewBinding(ConstraintLayout rootView,
      TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConsumptionTabDateCustomViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent afterwards, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.consumption_tab_date_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConsumptionTabDateCustomViewBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = 2131363903;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Reached only when firstText exists, so with both texts absent only firstText is reported.
      id = 2131364061;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException, not the missing-view error.
      return new ConsumptionTabDateCustomViewBinding((ConstraintLayout) rootView, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
