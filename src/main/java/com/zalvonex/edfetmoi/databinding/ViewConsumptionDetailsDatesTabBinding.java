/*
 * Binds a ConstraintLayout that holds a centring tab layout of dates. The inflate overloads create
 * the layout, add it to a parent if asked, and then pass it to bind. bind finds the tab layout and
 * fails with its resource name if it is absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.presentation.common.tablayout.CenteringTabLayout;

public final class ViewConsumptionDetailsDatesTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CenteringTabLayout datesTabLayout;

  public ViewConsumptionDetailsDatesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteringTabLayout datesTabLayout) {
    this.rootView = rootView;
    this.datesTabLayout = datesTabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsumptionDetailsDatesTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsumptionDetailsDatesTabBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned value as
    // the inflated root, while a given parent still supplies layout params. If attachToParent is
    // true but parent is null, nothing is attached.
    View root = inflater.inflate(com.zalvonex.edfetmoi.R.layout.view_consumption_details_dates_tab, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConsumptionDetailsDatesTabBinding bind(@NonNull View rootView) {
    int id = com.zalvonex.edfetmoi.R.id.dates_tab_layout;
    CenteringTabLayout child = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (child == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewConsumptionDetailsDatesTabBinding((ConstraintLayout) rootView, child);
  }
}
