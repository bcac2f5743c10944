/*
 * Wraps the dashboard block layout for the EJP/Tempo tariff option in an object that holds direct
 * references to its views. It can be built from an inflater or from an existing view tree. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each required
 * child by ID inside one labeled block and checks each one for null as it goes. The first missing
 * child ends the block and is reported by its resource name in a NullPointerException; the binding
 * is built only when every check passes.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class DashboardBlocEjpTempoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeTodayView;

  @NonNull
  public final ComposeView composeTomorrowView;

  @NonNull
  public final LinearLayout ejpBlock;

  @NonNull
  public final TextView optionTarifaireButton;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView optionTarifaireTitle;

  @NonNull
  public final TextView ejpErrorView;

  @NonNull
  public final TextView daysLeftDescription;

  @NonNull
  public final LinearLayout loaderView;

  public DashboardBlocEjpTempoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeTodayView, @NonNull ComposeView composeTomorrowView,
      @NonNull LinearLayout ejpBlock, @NonNull TextView optionTarifaireButton,
      @NonNull ConstraintLayout container, @NonNull TextView optionTarifaireTitle,
      @NonNull TextView ejpErrorView, @NonNull TextView daysLeftDescription,
      @NonNull LinearLayout loaderView) {
    this.rootView = rootView;
    this.composeTodayView = composeTodayView;
    this.composeTomorrowView = composeTomorrowView;
    this.ejpBlock = ejpBlock;
    this.optionTarifaireButton = optionTarifaireButton;
    this.container = container;
    this.optionTarifaireTitle = optionTarifaireTitle;
    this.ejpErrorView = ejpErrorView;
    this.daysLeftDescription = daysLeftDescription;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocEjpTempoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the block can name the view that
    // was missing. For example, a layout without composeTomorrowView leaves id at
    // R.id.composeTomorrowView, and the message ends with its resource name.
    int id;
    missingId: {
      id = R.id.composeTodayView;
      ComposeView composeTodayView = ViewBindings.findChildViewById(rootView, id);
      if (composeTodayView == null) {
        break missingId;
      }

      id = R.id.composeTomorrowView;
      ComposeView composeTomorrowView = ViewBindings.findChildViewById(rootView, id);
      if (composeTomorrowView == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_ejp;
      LinearLayout ejpBlock = ViewBindings.findChildViewById(rootView, id);
      if (ejpBlock == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_option_tarifaire_bouton;
      TextView optionTarifaireButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTarifaireButton == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException; the
      // cast runs only after the four checks above have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dashboard_bloc_option_tarifaire_title;
      TextView optionTarifaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTarifaireTitle == null) {
        break missingId;
      }

      id = R.id.dashboardEjpError;
      TextView ejpErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ejpErrorView == null) {
        break missingId;
      }

      id = R.id.dashboard_OptionTarifaire_legend;
      // Required for the bind to succeed, yet no field of the binding keeps it.
      LinearLayout dashboardOptionTarifaireLegend = ViewBindings.findChildViewById(rootView, id);
      if (dashboardOptionTarifaireLegend == null) {
        break missingId;
      }

      id = R.id.days_left_description;
      TextView daysLeftDescription = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftDescription == null) {
        break missingId;
      }

      // Optional views: looked up, but not required
      ViewBindings.findChildViewById(rootView, R.id.ejp_bottom);
      // A null result here does not stop the bind, and the view found is not passed to the
      // binding.
      LinearLayout ejpTempoInfo = ViewBindings.findChildViewById(rootView, R.id.ejp_tempo_info);

      id = R.id.loaderView;
      LinearLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // Every required lookup succeeded, so the root is passed twice: once as rootView and once as
      // container.
      return new DashboardBlocEjpTempoBinding(container, composeTodayView,
          composeTomorrowView, ejpBlock, optionTarifaireButton, container, optionTarifaireTitle,
          ejpErrorView, daysLeftDescription, loaderView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static DashboardBlocEjpTempoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DashboardBlocEjpTempoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach set to false lets the inflater build
    // layout params for that parent without adding the view; the add is done by hand just below.
    android.view.View root = inflater.inflate(R.layout.dashboard_bloc_ejp_tempo, parent, false);
    if (attachToParent && parent != null) {
      // The view is added before bind runs, so if a required child is missing, the exception is
      // thrown with the root already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
