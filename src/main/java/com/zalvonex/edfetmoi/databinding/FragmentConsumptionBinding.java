/*
 * Inflates the consumption screen layout and binds its error text, loader include and tab
 * navigator, all three required. The lookups run in order inside a labeled block, and the first
 * one missing breaks out and is reported by resource name in a NullPointerException. Otherwise the
 * binding is built around the ConstraintLayout root.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.ConsumptionTabNavigatorView;

public final class FragmentConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ViewLoaderWithTextBinding loaderView;

  @NonNull
  public final ConsumptionTabNavigatorView tabNavigation;

  public FragmentConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorView, @NonNull ViewLoaderWithTextBinding loaderView,
      @NonNull ConsumptionTabNavigatorView tabNavigation) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loaderView = loaderView;
    this.tabNavigation = tabNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated against parent for layout params only; this class never attaches the root.
    View rootView = inflater.inflate(R.layout.fragment_consumption, parent, false);
    int id;
    missingId: {
      // Tracks the ID under check so the throw after the block can name it. For example, a missing
      // tab navigator leaves id at R.id.consumptionTabNavigation.
      id = R.id.consumptionErrorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.consumptionLoaderView;
      View consumptionLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionLoaderView == null) {
        break missingId;
      }
      // The loader include is handed to ViewLoaderWithTextBinding.bind only after the null check,
      // and that binding is kept as loaderView.
      ViewLoaderWithTextBinding loaderView = ViewLoaderWithTextBinding.bind(consumptionLoaderView);

      id = R.id.consumptionTabNavigation;
      ConsumptionTabNavigatorView tabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentConsumptionBinding((ConstraintLayout) rootView, errorView, loaderView,
          tabNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
