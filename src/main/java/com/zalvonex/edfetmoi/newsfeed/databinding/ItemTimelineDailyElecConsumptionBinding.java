/*
 * Binds the daily electricity consumption timeline item: the included electricity sub-layout,
 * wrapped in its own binding, and a divider view. inflate creates the layout detached and passes
 * it to bind. bind checks the include first and the divider second, and throws naming whichever is
 * missing first.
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

public final class ItemTimelineDailyElecConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DailyElecConsumptionBinding elecConsumptionBinding;

  @NonNull
  public final View includeDivider;

  public ItemTimelineDailyElecConsumptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final DailyElecConsumptionBinding elecConsumptionBinding,
      @NonNull final View divider) {
    this.rootView = rootView;
    this.elecConsumptionBinding = elecConsumptionBinding;
    this.includeDivider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDailyElecConsumptionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attach false yields this item's root for bind. Attaching with a null parent
    // fails at addView.
    final View root = inflater.inflate(R.layout.item_timeline_daily_elec_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDailyElecConsumptionBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Here the include id is dailyElecInclude, not the elec_include that the two-energy item uses,
    // so each layout must carry its own id.
    missingId: {
      id = R.id.dailyElecInclude;
      final View elecInclude = ViewBindings.findChildViewById(rootView, id);
      if (elecInclude == null) {
        break missingId;
      }
      // The nested binding is built only after the include was found, and it runs its own lookups
      // beneath that view.
      final DailyElecConsumptionBinding binding_elecInclude = DailyElecConsumptionBinding.bind(elecInclude);

      // If the include is found but includeDivider is not, the block exits with id on
      // includeDivider.
      id = R.id.includeDivider;
      final View includeDivider = ViewBindings.findChildViewById(rootView, id);
      if (includeDivider == null) {
        break missingId;
      }

      return new ItemTimelineDailyElecConsumptionBinding((ConstraintLayout) rootView,
          binding_elecInclude, includeDivider);
    }
    // Turns the failed id into a resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
