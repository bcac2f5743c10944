/*
 * Binds the daily gas consumption timeline item: the included gas sub-layout, wrapped in its own
 * binding, and a divider view. inflate creates the layout detached and passes it to bind. bind
 * checks the include first and the divider second, and throws naming whichever is missing first.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;

public final class ItemTimelineDailyGasConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DailyGasConsumptionBinding gasConsumptionBinding;

  @NonNull
  public final View includeDivider;

  public ItemTimelineDailyGasConsumptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final DailyGasConsumptionBinding gasConsumptionBinding,
      @NonNull final View divider) {
    this.rootView = rootView;
    this.gasConsumptionBinding = gasConsumptionBinding;
    this.includeDivider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDailyGasConsumptionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach false returns this item's root for bind. When attachToParent is true, the parent must
    // be non-null for addView.
    final View root = inflater.inflate(R.layout.item_timeline_daily_gas_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDailyGasConsumptionBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If gaz_include is absent, id stays on it and the divider lookup never runs.
    missingId: {
      id = R.id.gaz_include;
      final View gazInclude = ViewBindings.findChildViewById(rootView, id);
      if (gazInclude == null) {
        break missingId;
      }
      // The gas sub-layout binding is built only after the include passed its null check.
      final DailyGasConsumptionBinding binding_gazInclude = DailyGasConsumptionBinding.bind(gazInclude);

      // The divider is found by gasIncludeDivider, while the electricity item uses includeDivider.
      // Both end up in a field named includeDivider.
      id = R.id.gasIncludeDivider;
      final View includeDivider = ViewBindings.findChildViewById(rootView, id);
      if (includeDivider == null) {
        break missingId;
      }

      return new ItemTimelineDailyGasConsumptionBinding((ConstraintLayout) rootView,
          binding_gazInclude, includeDivider);
    }
    // Resolves the id of the missing view into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
