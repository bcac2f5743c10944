/*
 * Wraps the timeline item layout that contains an included daily gas consumption layout. It
 * exposes the root and a nested binding for the included part. Both inflate overloads end in bind,
 * which locates the included view and builds the nested binding from it.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;
import androidx.viewbinding.ViewBinding;

public final class ItemTimelineDailyGasConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DailyGasConsumptionBinding dailyGasConsumption;

  public ItemTimelineDailyGasConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyGasConsumptionBinding dailyGasConsumption) {
    this.rootView = rootView;
    this.dailyGasConsumption = dailyGasConsumption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDailyGasConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineDailyGasConsumptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to inflate leaves attaching to the attachToParent branch. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timeline_daily_gas_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDailyGasConsumptionBinding bind(@NonNull View rootView) {
    int id = R.id.daily_gas_consumption;
    View included = ViewBindings.findChildViewById(rootView, id);
    // A missing include throws, and the message names the resource of the missing id.
    if (included == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    DailyGasConsumptionBinding binding = DailyGasConsumptionBinding.inflate(included);
    return new ItemTimelineDailyGasConsumptionBinding((ConstraintLayout) rootView, binding);
  }
}
