/*
 * Inflates dashboard_bloc_ejp_tempo_layout and wraps its root LinearLayout with one required child
 * layout. The inflate overloads end in the three-argument one, which inflates without attaching,
 * attaches to parent if asked and calls bind. bind looks up the child by id below the root and
 * either builds the binding or throws naming the missing id.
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
 * Binds the static EJP/Tempo tariff layout (dashboard_bloc_ejp_tempo_layout) by id.
 */
public final class DashboardBlocEjpTempoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardBlocOptionTarifaireLayout;

  private DashboardBlocEjpTempoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dashboardBlocOptionTarifaireLayout) {
    this.rootView = rootView;
    this.dashboardBlocOptionTarifaireLayout = dashboardBlocOptionTarifaireLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocEjpTempoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it. The inflater gets
   * parent only for the root's layout params.
   */
  @NonNull
  public static DashboardBlocEjpTempoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_bloc_ejp_tempo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBlocEjpTempoLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dashboard_bloc_option_tarifaire_layout;
      LinearLayout dashboardBlocOptionTarifaireLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocOptionTarifaireLayout == null) {
        break missingId;
      }

      // With a single lookup, the only case that reaches the exception is this child being
      // missing. A root that is not a LinearLayout fails instead at this cast with
      // ClassCastException.
      return new DashboardBlocEjpTempoLayoutBinding((LinearLayout) rootView, dashboardBlocOptionTarifaireLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
