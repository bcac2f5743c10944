/*
 * Wraps an inflated dashboard_bloc_graph_conso tree and gives typed access to its three required
 * children, two of them through nested bindings of their included layouts. Callers either use an
 * inflate overload, which inflates the layout and ends in bind, or pass an already inflated tree
 * straight to bind. bind looks each child up in turn and builds the instance only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find.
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
 * Binds the dashboard consumption graph block (dashboard_bloc_graph_conso) by id. The waiting
 * view and the classic graph are included layouts, bound through their own bindings.
 */
public final class DashboardBlocGraphConsoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a tree with
   * any other root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentLoaderBinding dashboardBlocGraphWaitingView;

  /**
   * Held as a plain View with no nested binding, unlike the two included layouts beside it.
   */
  @NonNull
  public final View fragmentDashboardGraph;

  @NonNull
  public final DashboardBlocEcoChallengeBinding fragmentDashboardGraphConsoClassic;

  private DashboardBlocGraphConsoBinding(@NonNull LinearLayout rootView, @NonNull FragmentLoaderBinding dashboardBlocGraphWaitingView, @NonNull View fragmentDashboardGraph, @NonNull DashboardBlocEcoChallengeBinding fragmentDashboardGraphConsoClassic) {
    this.rootView = rootView;
    this.dashboardBlocGraphWaitingView = dashboardBlocGraphWaitingView;
    this.fragmentDashboardGraph = fragmentDashboardGraph;
    this.fragmentDashboardGraphConsoClassic = fragmentDashboardGraphConsoClassic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocGraphConsoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBlocGraphConsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent's layout parameters apply without attaching;
    // attaching happens below through addView, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dashboard_bloc_graph_conso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBlocGraphConsoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dashboard_bloc_graph_waiting_view;
      View dashboardBlocGraphWaitingView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocGraphWaitingView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the next lookup, so anything that
      // nested bind throws stops the remaining lookups here.
      FragmentLoaderBinding binding_dashboardBlocGraphWaitingView = FragmentLoaderBinding.bind(dashboardBlocGraphWaitingView);

      id = R.id.fragmentDashboardGraph;
      View fragmentDashboardGraph = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardGraph == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_graph_conso_classic;
      View fragmentDashboardGraphConsoClassic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardGraphConsoClassic == null) {
        break missingId;
      }
      DashboardBlocEcoChallengeBinding binding_fragmentDashboardGraphConsoClassic = DashboardBlocEcoChallengeBinding.bind(fragmentDashboardGraphConsoClassic);

      return new DashboardBlocGraphConsoBinding((LinearLayout) rootView, binding_dashboardBlocGraphWaitingView, fragmentDashboardGraph, binding_fragmentDashboardGraphConsoClassic);
    }
    // id still holds the lookup that failed; getResourceName gives it in package:type/name form,
    // for example ending in ":id/fragmentDashboardGraph" when only the graph view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
