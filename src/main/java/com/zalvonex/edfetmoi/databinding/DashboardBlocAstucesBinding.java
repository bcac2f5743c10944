/*
 * Inflates dashboard_bloc_astuces and wraps its FrameLayout root plus six more views: three text
 * views, a waiting view and two layouts. The inflate overloads funnel into the three-argument one,
 * which inflates without attaching, attaches to parent if asked and calls bind. bind takes the
 * root itself as dashboardBlocAstuces, then looks up each remaining id in turn, including one
 * image it checks but drops. It either builds the binding or throws with the resource name of the
 * first id not found.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the dashboard eco-tips block (dashboard_bloc_astuces), a FrameLayout whose root also has
 * an id (dashboardBlocAstuces). The block's fragment looks the views up itself and builds this
 * binding with the public constructor; the image is required by the layout but not kept.
 */
public final class DashboardBlocAstucesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dashboardBlocAstuces;

  @NonNull
  public final TextView dashboardBlocAstucesBouton;

  @NonNull
  public final TextView dashboardBlocAstucesTitle;

  @NonNull
  public final TextView dashboardBlocAstucesValue;

  @NonNull
  public final LinearLayout dashboardEcoGesteWaitingView;

  @NonNull
  public final RelativeLayout eQuilibreLayout;

  @NonNull
  public final ConstraintLayout mieuxConsommerLayout;

  /**
   * Stores every argument as given. When built by bind, rootView and dashboardBlocAstuces are the
   * same FrameLayout object.
   */
  public DashboardBlocAstucesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dashboardBlocAstuces, @NonNull TextView dashboardBlocAstucesBouton,
      @NonNull TextView dashboardBlocAstucesTitle, @NonNull TextView dashboardBlocAstucesValue,
      @NonNull LinearLayout dashboardEcoGesteWaitingView, @NonNull RelativeLayout eQuilibreLayout,
      @NonNull ConstraintLayout mieuxConsommerLayout) {
    this.rootView = rootView;
    this.dashboardBlocAstuces = dashboardBlocAstuces;
    this.dashboardBlocAstucesBouton = dashboardBlocAstucesBouton;
    this.dashboardBlocAstucesTitle = dashboardBlocAstucesTitle;
    this.dashboardBlocAstucesValue = dashboardBlocAstucesValue;
    this.dashboardEcoGesteWaitingView = dashboardEcoGesteWaitingView;
    this.eQuilibreLayout = eQuilibreLayout;
    this.mieuxConsommerLayout = mieuxConsommerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocAstucesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Otherwise
   * the inflater uses parent only to make layout params for the root.
   */
  @NonNull
  public static DashboardBlocAstucesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_bloc_astuces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBlocAstucesBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The root is taken directly, not by lookup, because ViewBindings.findChildViewById searches
      // only below rootView and would never find the root's own id. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout dashboardBlocAstuces = (FrameLayout) rootView;

      id = R.id.dashboard_bloc_astuces_bouton;
      TextView dashboardBlocAstucesBouton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocAstucesBouton == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_astuces_title;
      TextView dashboardBlocAstucesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocAstucesTitle == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_astuces_value;
      TextView dashboardBlocAstucesValue = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocAstucesValue == null) {
        break missingId;
      }

      // This lookup sits between the value and waiting-view lookups. A layout lacking the image
      // fails with this id even when the later views are present, and the waiting view and both
      // layouts are then not checked.
      id = R.id.dashboard_e_quilibre_image;
      View dashboardEQuilibreImage = ViewBindings.findChildViewById(rootView, id);
      if (dashboardEQuilibreImage == null) {
        break missingId;
      }

      id = R.id.dashboard_EcoGesteWaitingView;
      LinearLayout dashboardEcoGesteWaitingView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardEcoGesteWaitingView == null) {
        break missingId;
      }

      id = R.id.e_quilibre_layout;
      RelativeLayout eQuilibreLayout = ViewBindings.findChildViewById(rootView, id);
      if (eQuilibreLayout == null) {
        break missingId;
      }

      id = R.id.mieux_consommer_layout;
      ConstraintLayout mieuxConsommerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mieuxConsommerLayout == null) {
        break missingId;
      }

      return new DashboardBlocAstucesBinding((FrameLayout) rootView, dashboardBlocAstuces,
          dashboardBlocAstucesBouton, dashboardBlocAstucesTitle, dashboardBlocAstucesValue,
          dashboardEcoGesteWaitingView, eQuilibreLayout, mieuxConsommerLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable
    // name such as com.zalvonex.edfetmoi:id/e_quilibre_layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
