/*
 * Wraps the inflated view tree of one monthly heating entry so callers reach its eleven child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads build
 * the tree without attaching it, optionally add it to a parent, and hand the root to bind. bind is
 * also the entry point when the tree already exists. bind either returns a fully populated
 * instance or throws, so no instance carries a null view, and apart from these references an
 * instance keeps no state.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binds item_timeline_monthly_elec_heating_consumption, a month's heating summary of the news feed with its background, annual-consumption link and info dot.
 */
public final class ItemTimelineMonthlyElecHeatingConsumptionBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; every other field was found somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heatingTitle;

  @NonNull
  public final ImageView consumptionIcon;

  @NonNull
  public final TextView heatingValue;

  @NonNull
  public final ImageView heatingSecondIcon;

  @NonNull
  public final TextView heatingLabel;

  @NonNull
  public final View monthlyDivider;

  @NonNull
  public final TextView newsfeedHeatingMonth;

  @NonNull
  public final TextView newsfeedHeatingDescription;

  @NonNull
  public final TextView newsfeedHeatingAnnualConsoButton;

  @NonNull
  public final View newsfeedHeatingBackground;

  @NonNull
  public final ImageView newsfeedHeatingDot;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemTimelineMonthlyElecHeatingConsumptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heatingTitle, @NonNull ImageView consumptionIcon, @NonNull TextView heatingValue, @NonNull ImageView heatingSecondIcon, @NonNull TextView heatingLabel, @NonNull View monthlyDivider, @NonNull TextView newsfeedHeatingMonth, @NonNull TextView newsfeedHeatingDescription, @NonNull TextView newsfeedHeatingAnnualConsoButton, @NonNull View newsfeedHeatingBackground, @NonNull ImageView newsfeedHeatingDot) {
    this.rootView = rootView;
    this.heatingTitle = heatingTitle;
    this.consumptionIcon = consumptionIcon;
    this.heatingValue = heatingValue;
    this.heatingSecondIcon = heatingSecondIcon;
    this.heatingLabel = heatingLabel;
    this.monthlyDivider = monthlyDivider;
    this.newsfeedHeatingMonth = newsfeedHeatingMonth;
    this.newsfeedHeatingDescription = newsfeedHeatingDescription;
    this.newsfeedHeatingAnnualConsoButton = newsfeedHeatingAnnualConsoButton;
    this.newsfeedHeatingBackground = newsfeedHeatingBackground;
    this.newsfeedHeatingDot = newsfeedHeatingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineMonthlyElecHeatingConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no LayoutParams, so whoever later adds
    // getRoot() to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineMonthlyElecHeatingConsumptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching inside
    // inflate would return the parent rather than the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.item_timeline_monthly_elec_heating_consumption, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineMonthlyElecHeatingConsumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still names the
    // view that was not found. For example, if heating_title and consumption_icon exist but
    // heating_value does not, the exception names heating_value and no later lookup runs.
    // findChildViewById searches only below rootView and returns null when rootView is not a
    // ViewGroup.
    missingId: {
      id = R.id.heating_title;
      // If a view with this id is of another class, this assignment throws ClassCastException
      // instead of taking the missing-id path.
      TextView heatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (heatingTitle == null) {
        break missingId;
      }

      id = R.id.consumption_icon;
      ImageView consumptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumptionIcon == null) {
        break missingId;
      }

      id = R.id.heating_value;
      TextView heatingValue = ViewBindings.findChildViewById(rootView, id);
      if (heatingValue == null) {
        break missingId;
      }

      id = R.id.heating_second_icon;
      ImageView heatingSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (heatingSecondIcon == null) {
        break missingId;
      }

      id = R.id.heating_label;
      TextView heatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (heatingLabel == null) {
        break missingId;
      }

      id = R.id.monthly_divider;
      View monthlyDivider = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDivider == null) {
        break missingId;
      }

      id = R.id.newsfeedHeatingMonth;
      TextView newsfeedHeatingMonth = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedHeatingMonth == null) {
        break missingId;
      }

      id = R.id.newsfeedHeatingDescription;
      TextView newsfeedHeatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedHeatingDescription == null) {
        break missingId;
      }

      id = R.id.newsfeedHeatingAnnualConsoButton;
      TextView newsfeedHeatingAnnualConsoButton = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedHeatingAnnualConsoButton == null) {
        break missingId;
      }

      id = R.id.newsfeedHeatingBackground;
      View newsfeedHeatingBackground = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedHeatingBackground == null) {
        break missingId;
      }

      id = R.id.newsfeedHeatingDot;
      ImageView newsfeedHeatingDot = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedHeatingDot == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all lookups have succeeded.
      return new ItemTimelineMonthlyElecHeatingConsumptionBinding((ConstraintLayout) rootView, heatingTitle, consumptionIcon, heatingValue, heatingSecondIcon, heatingLabel, monthlyDivider, newsfeedHeatingMonth, newsfeedHeatingDescription, newsfeedHeatingAnnualConsoButton, newsfeedHeatingBackground, newsfeedHeatingDot);
    }
    // getResourceName yields the full package:type/entry text, for example ending in
    // id/heating_value, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
