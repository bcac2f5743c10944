/*
 * Inflates dashboard_bloc_factures and wraps its root LinearLayout with a text view, a button and
 * a nested layout. Both inflate overloads end in the three-argument one, which inflates without
 * attaching, adds the root to parent when asked and calls bind. bind searches below the root for
 * each id in field order and builds the binding through the private constructor once all are
 * found. Otherwise it throws a NullPointerException naming the first id missing.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the dashboard bills block (dashboard_bloc_factures) by id. Every bound view is required.
 */
public final class DashboardBlocFacturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboardBlocDocumentText;

  @NonNull
  public final Button dashboardBlocFacturesButton;

  @NonNull
  public final LinearLayout dashboardBlocFacturesLayout;

  private DashboardBlocFacturesBinding(@NonNull LinearLayout rootView, @NonNull TextView dashboardBlocDocumentText, @NonNull Button dashboardBlocFacturesButton, @NonNull LinearLayout dashboardBlocFacturesLayout) {
    this.rootView = rootView;
    this.dashboardBlocDocumentText = dashboardBlocDocumentText;
    this.dashboardBlocFacturesButton = dashboardBlocFacturesButton;
    this.dashboardBlocFacturesLayout = dashboardBlocFacturesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocFacturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params for the root. attachToParent true then
   * requires a non-null parent for addView.
   */
  @NonNull
  public static DashboardBlocFacturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_bloc_factures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBlocFacturesBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dashboard_bloc_document_text;
      TextView dashboardBlocDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocDocumentText == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_factures_button;
      // The lookup is generic, so a view with this id that is not a Button fails with
      // ClassCastException on this line rather than at the null check.
      Button dashboardBlocFacturesButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocFacturesButton == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_factures_layout;
      LinearLayout dashboardBlocFacturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocFacturesLayout == null) {
        break missingId;
      }

      return new DashboardBlocFacturesBinding((LinearLayout) rootView, dashboardBlocDocumentText, dashboardBlocFacturesButton, dashboardBlocFacturesLayout);
    }
    // getResourceName turns the int id into its package:id/entry name so the message is readable.
    // For a missing button it ends in id/dashboard_bloc_factures_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
