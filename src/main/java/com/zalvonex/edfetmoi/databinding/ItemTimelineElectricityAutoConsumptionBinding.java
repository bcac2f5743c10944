/*
 * Wraps the timeline item layout that contains an included electricity auto-consumption layout. It
 * exposes the root and a nested ItemElectricityAutoConsumptionBinding for the included part. The
 * single inflate method inflates the layout, optionally attaches it, and hands the root to bind.
 * bind builds the nested binding from the included view.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ItemTimelineElectricityAutoConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemElectricityAutoConsumptionBinding electricityAutoConsumption;

  public ItemTimelineElectricityAutoConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemElectricityAutoConsumptionBinding electricityAutoConsumption) {
    this.rootView = rootView;
    this.electricityAutoConsumption = electricityAutoConsumption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineElectricityAutoConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate leaves attaching to the attachToParent branch. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timeline_electricity_auto_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineElectricityAutoConsumptionBinding bind(@NonNull View rootView) {
    int id = R.id.electricity_auto_consumption;
    View electricityAutoConsumption = ViewBindings.findChildViewById(rootView, id);
    // The included view is passed to the nested binding's bind, which runs its own child lookups
    // and can throw for views missing inside it.
    if (electricityAutoConsumption != null) {
      ItemElectricityAutoConsumptionBinding binding_electricityAutoConsumption = ItemElectricityAutoConsumptionBinding.bind(electricityAutoConsumption);
      return new ItemTimelineElectricityAutoConsumptionBinding((ConstraintLayout) rootView, binding_electricityAutoConsumption);
    }
    // Reached only when the include is absent. The message names the missing id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
