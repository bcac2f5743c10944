/*
 * Wraps an inflated dashboard_bloc_releve tree and gives typed access to its button, title and
 * value texts, an inner layout, and two included layouts for error and waiting states, each bound
 * through its own class. The inflate overloads inflate the layout and pass its root to bind, which
 * can also be called on a tree from elsewhere. bind finds the six children in field order; the
 * first one absent stops the search and its resource name goes into the thrown exception.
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
 * Binds the dashboard meter-reading block (dashboard_bloc_releve) by id. The error and waiting
 * views are included layouts, bound through their own bindings.
 */
public final class DashboardBlocReleveBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout; another root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboardBlocReleveBouton;

  /**
   * Typed as LinearLayout, so the view found under this id must be one; the generic lookup applies
   * that type when the result is assigned.
   */
  @NonNull
  public final LinearLayout dashboardBlocReleveLayout;

  @NonNull
  public final TextView dashboardBlocReleveTitle;

  @NonNull
  public final TextView dashboardBlocReleveValue;

  /**
   * Nested binding of the included error layout, built by ErrorViewBinding.bind from the view
   * found under its id.
   */
  @NonNull
  public final ErrorViewBinding dashboardReleveErrorView;

  @NonNull
  public final FragmentLoaderBinding dashboardReleveWaitingView;

  private DashboardBlocReleveBinding(@NonNull LinearLayout rootView, @NonNull TextView dashboardBlocReleveBouton, @NonNull LinearLayout dashboardBlocReleveLayout, @NonNull TextView dashboardBlocReleveTitle, @NonNull TextView dashboardBlocReleveValue, @NonNull ErrorViewBinding dashboardReleveErrorView, @NonNull FragmentLoaderBinding dashboardReleveWaitingView) {
    this.rootView = rootView;
    this.dashboardBlocReleveBouton = dashboardBlocReleveBouton;
    this.dashboardBlocReleveLayout = dashboardBlocReleveLayout;
    this.dashboardBlocReleveTitle = dashboardBlocReleveTitle;
    this.dashboardBlocReleveValue = dashboardBlocReleveValue;
    this.dashboardReleveErrorView = dashboardReleveErrorView;
    this.dashboardReleveWaitingView = dashboardReleveWaitingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocReleveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBlocReleveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_bloc_releve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBlocReleveBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dashboard_bloc_releve_bouton;
      TextView dashboardBlocReleveBouton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocReleveBouton == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_releve_layout;
      // A view under this id that is not a LinearLayout throws ClassCastException at this
      // assignment, not the missing-id NullPointerException further down.
      LinearLayout dashboardBlocReleveLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocReleveLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_releve_title;
      TextView dashboardBlocReleveTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocReleveTitle == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_releve_value;
      TextView dashboardBlocReleveValue = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocReleveValue == null) {
        break missingId;
      }

      id = R.id.dashboard_releve_error_view;
      // Held as a plain View only long enough to be wrapped by its own binding on the next line.
      View dashboardReleveErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardReleveErrorView == null) {
        break missingId;
      }
      // The error include is bound before the waiting view is looked up, so an exception from this
      // nested bind comes first.
      ErrorViewBinding binding_dashboardReleveErrorView = ErrorViewBinding.bind(dashboardReleveErrorView);

      id = R.id.dashboard_releve_waiting_view;
      View dashboardReleveWaitingView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardReleveWaitingView == null) {
        break missingId;
      }
      // Last step before construction; a missing waiting view is reported only when all five
      // earlier views exist.
      FragmentLoaderBinding binding_dashboardReleveWaitingView = FragmentLoaderBinding.bind(dashboardReleveWaitingView);

      // All six lookups succeeded, so every field matches its NonNull annotation.
      return new DashboardBlocReleveBinding((LinearLayout) rootView, dashboardBlocReleveBouton, dashboardBlocReleveLayout, dashboardBlocReleveTitle, dashboardBlocReleveValue, binding_dashboardReleveErrorView, binding_dashboardReleveWaitingView);
    }
    // id is the lookup that failed, rendered as package:type/name; for example a tree lacking only
    // the loader reports a name ending in ":id/dashboard_releve_waiting_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
