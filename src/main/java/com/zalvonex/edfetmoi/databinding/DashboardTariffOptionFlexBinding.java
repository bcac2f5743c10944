/*
 * Wraps an inflated dashboard_tariff_option_flex tree, giving typed access to a background view, a
 * ComposeView, and the title and description texts. Either inflate overload inflates the layout
 * and calls bind; bind also accepts a tree inflated elsewhere, such as the include
 * DashboardBlocOptionTarifaireBinding passes in. Lookups run in field order, and the first id
 * absent is named in a thrown NullPointerException.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the Zen Flex tile (dashboard_tariff_option_flex) by id: the text tile (title and
 * description) and the Compose view that replaces it when the effacement history is on.
 */
public final class DashboardTariffOptionFlexBinding implements ViewBinding {
  /**
   * The root passed to bind is cast to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * The binding only locates this view; nothing here sets any content on it.
   */
  @NonNull
  public final ComposeView composeViewEffacementZenFlex;

  @NonNull
  public final TextView dashboardBlocZenFlexDescription;

  @NonNull
  public final TextView titleZenFlex;

  private DashboardTariffOptionFlexBinding(@NonNull LinearLayout rootView, @NonNull View backgroundView, @NonNull ComposeView composeViewEffacementZenFlex, @NonNull TextView dashboardBlocZenFlexDescription, @NonNull TextView titleZenFlex) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.composeViewEffacementZenFlex = composeViewEffacementZenFlex;
    this.dashboardBlocZenFlexDescription = dashboardBlocZenFlexDescription;
    this.titleZenFlex = titleZenFlex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTariffOptionFlexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTariffOptionFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by inflate; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dashboard_tariff_option_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTariffOptionFlexBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.compose_view_effacement_zen_flex;
      // The generic lookup applies the ComposeView type at this assignment, so a view of another
      // class under this id throws ClassCastException here.
      ComposeView composeViewEffacementZenFlex = ViewBindings.findChildViewById(rootView, id);
      if (composeViewEffacementZenFlex == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_zen_flex_description;
      TextView dashboardBlocZenFlexDescription = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocZenFlexDescription == null) {
        break missingId;
      }

      id = R.id.title_zen_flex;
      // Checked last, so a missing title is reported only when the three earlier views exist.
      TextView titleZenFlex = ViewBindings.findChildViewById(rootView, id);
      if (titleZenFlex == null) {
        break missingId;
      }

      // Every lookup succeeded, so all four fields are non-null as annotated.
      return new DashboardTariffOptionFlexBinding((LinearLayout) rootView, backgroundView, composeViewEffacementZenFlex, dashboardBlocZenFlexDescription, titleZenFlex);
    }
    // id holds the failing lookup, given in package:type/name form, for example ending in
    // ":id/title_zen_flex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
