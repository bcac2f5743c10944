/*
 * Gives typed access to a screen whose content is drawn in a ComposeView, with the loader layout
 * nested as its own binding. Both inflate overloads end in bind, which looks up compose_view first
 * and then loader, wraps the loader in FragmentLoaderBinding, and throws a NullPointerException
 * for the first id that is absent. The root is cast to LinearLayout and returned by getRoot.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the dashboard consumption-in-euros screen (fragment_dashboard_consumption_euro) by id:
 * the Compose view and the included loader.
 */
public final class FragmentDashboardConsumptionEuroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Compose UI is supplied to this view with setContent; the binding only locates it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentLoaderBinding loader;

  private FragmentDashboardConsumptionEuroBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull FragmentLoaderBinding loader) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardConsumptionEuroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardConsumptionEuroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while the parent still gives layout params.
    // attachToParent set to true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dashboard_consumption_euro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardConsumptionEuroBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the loader
      // layout, after both lookups here have passed.
      FragmentLoaderBinding binding_loader = FragmentLoaderBinding.bind(loader);

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentDashboardConsumptionEuroBinding((LinearLayout) rootView, composeView, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
