/*
 * Wraps an inflated dashboard_bloc_option_tarifaire tree, giving typed access to the tariff option
 * container and to two included layouts, each bound through its own binding class. The inflate
 * overloads inflate the layout and hand its root to bind; bind also accepts a tree inflated
 * elsewhere. Lookups run in field order and stop at the first absent id, which ends up in the
 * message of the thrown exception.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the dashboard tariff option block (dashboard_bloc_option_tarifaire) by id.
 * dashboardTariffOption is the container the EJP/Tempo or off-peak child fragment goes in.
 */
public final class DashboardBlocOptionTarifaireBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so the layout's root must be one or construction
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashboardBlocEjpTempoLayoutBinding dashboardBlocEjpTempoLayout;

  @NonNull
  public final View dashboardTariffOption;

  /**
   * Nested binding of the included dashboard_tariff_option_flex layout; its own lookups in
   * DashboardTariffOptionFlexBinding.bind run only after both earlier ids here have been found.
   */
  @NonNull
  public final DashboardTariffOptionFlexBinding dashboardTariffOptionFlex;

  private DashboardBlocOptionTarifaireBinding(@NonNull LinearLayout rootView, @NonNull DashboardBlocEjpTempoLayoutBinding dashboardBlocEjpTempoLayout, @NonNull View dashboardTariffOption, @NonNull DashboardTariffOptionFlexBinding dashboardTariffOptionFlex) {
    this.rootView = rootView;
    this.dashboardBlocEjpTempoLayout = dashboardBlocEjpTempoLayout;
    this.dashboardTariffOption = dashboardTariffOption;
    this.dashboardTariffOptionFlex = dashboardTariffOptionFlex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocOptionTarifaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBlocOptionTarifaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_bloc_option_tarifaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBlocOptionTarifaireBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dashboard_bloc_ejp_tempo_layout;
      View dashboardBlocEjpTempoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocEjpTempoLayout == null) {
        break missingId;
      }
      // Binding the include right away means an exception from the nested bind surfaces before
      // dashboardTariffOption is even looked up.
      DashboardBlocEjpTempoLayoutBinding binding_dashboardBlocEjpTempoLayout = DashboardBlocEjpTempoLayoutBinding.bind(dashboardBlocEjpTempoLayout);

      id = R.id.dashboardTariffOption;
      View dashboardTariffOption = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTariffOption == null) {
        break missingId;
      }

      id = R.id.dashboard_tariff_option_flex;
      View dashboardTariffOptionFlex = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTariffOptionFlex == null) {
        break missingId;
      }
      DashboardTariffOptionFlexBinding binding_dashboardTariffOptionFlex = DashboardTariffOptionFlexBinding.bind(dashboardTariffOptionFlex);

      // Reaching this line means all three lookups succeeded, so every field matches its NonNull
      // annotation.
      return new DashboardBlocOptionTarifaireBinding((LinearLayout) rootView, binding_dashboardBlocEjpTempoLayout, dashboardTariffOption, binding_dashboardTariffOptionFlex);
    }
    // id is the first id not found; for example, a tree lacking only the flex include reports the
    // resource name ending in ":id/dashboard_tariff_option_flex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
