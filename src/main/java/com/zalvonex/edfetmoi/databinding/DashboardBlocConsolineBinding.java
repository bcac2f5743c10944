/*
 * Inflates dashboard_bloc_consoline and wraps its root LinearLayout with two text views and an
 * error-view layout. Both inflate overloads end in the three-argument one, which inflates without
 * attaching, adds the root to parent when asked and calls bind. bind looks up each child by id
 * below the root, in field order, and hands all three to the private constructor. The first id not
 * found aborts with a NullPointerException naming it.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the dashboard news-feed block (dashboard_bloc_consoline) by id. Every bound view is required.
 */
public final class DashboardBlocConsolineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboardBlocConsolineBouton;

  @NonNull
  public final TextView dashboardBlocConsolineText;

  @NonNull
  public final LinearLayout dashboardConsolineErrorView;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * non-null.
   */
  private DashboardBlocConsolineBinding(@NonNull LinearLayout rootView, @NonNull TextView dashboardBlocConsolineBouton, @NonNull TextView dashboardBlocConsolineText, @NonNull LinearLayout dashboardConsolineErrorView) {
    this.rootView = rootView;
    this.dashboardBlocConsolineBouton = dashboardBlocConsolineBouton;
    this.dashboardBlocConsolineText = dashboardBlocConsolineText;
    this.dashboardConsolineErrorView = dashboardConsolineErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocConsolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach set to false so the root gets layout params from it.
   * attachToParent true then needs a non-null parent for the addView call.
   */
  @NonNull
  public static DashboardBlocConsolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_bloc_consoline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBlocConsolineBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dashboard_bloc_consoline_bouton;
      TextView dashboardBlocConsolineBouton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocConsolineBouton == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_consoline_text;
      TextView dashboardBlocConsolineText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocConsolineText == null) {
        break missingId;
      }

      id = R.id.dashboard_consoline_error_view;
      LinearLayout dashboardConsolineErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardConsolineErrorView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DashboardBlocConsolineBinding((LinearLayout) rootView, dashboardBlocConsolineBouton, dashboardBlocConsolineText, dashboardConsolineErrorView);
    }
    // With no dashboard_consoline_error_view child, for example, id still holds that id from its
    // last assignment, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
