/*
 * Wraps the timeline item layout that contains an included typical daily consumption layout. It
 * exposes the root and a nested TypicalDailyConsumptionBinding for the included part. Both inflate
 * overloads end in bind, which locates the included view and binds the nested layout from it.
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

public final class ItemTimelineTypicalDailyConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TypicalDailyConsumptionBinding typicalDailyConsumption;

  public ItemTimelineTypicalDailyConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypicalDailyConsumptionBinding typicalDailyConsumption) {
    this.rootView = rootView;
    this.typicalDailyConsumption = typicalDailyConsumption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineTypicalDailyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineTypicalDailyConsumptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to inflate leaves attaching to the attachToParent branch. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timeline_typical_daily_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineTypicalDailyConsumptionBinding bind(@NonNull View rootView) {
    int id = R.id.typical_daily_consumption;
    View included = ViewBindings.findChildViewById(rootView, id);
    // A missing include throws, naming the id. The nested bind can also throw for views missing
    // inside the include.
    if (included == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TypicalDailyConsumptionBinding binding = TypicalDailyConsumptionBinding.bind(included);
    return new ItemTimelineTypicalDailyConsumptionBinding((ConstraintLayout) rootView, binding);
  }
}
