/*
 * Holds the views of an inflated footer layout: its root ConstraintLayout and two child
 * ConstraintLayouts found by id. Both inflate overloads end in bind, which looks up each child in
 * turn and throws a NullPointerException naming the first resource id it cannot find, so a
 * returned binding has every field set. The view passed to bind must itself be a ConstraintLayout,
 * or the cast in bind fails.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadCurveFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout load_curve_button;

  @NonNull
  public final ConstraintLayout loadCurveFooterLayout;

  public LayoutLoadCurveFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout load_curve_button, @NonNull ConstraintLayout loadCurveFooterLayout) {
    this.rootView = rootView;
    this.load_curve_button = load_curve_button;
    this.loadCurveFooterLayout = loadCurveFooterLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutLoadCurveFooterViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadCurveFooterViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than the
    // parent; attaching, when asked for and possible, is done by hand just below.
    View root = inflater.inflate(com.zalvonex.edfetmoi.R.layout.layout_load_curve_footer_view, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadCurveFooterViewBinding bind(@NonNull View rootView) {
    // id is reused for the second lookup so that the error message names whichever id failed.
    int id = com.zalvonex.edfetmoi.R.id.load_curve_button;
    ConstraintLayout child = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (child == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = com.zalvonex.edfetmoi.R.id.loadCurveFooterLayout;
    ConstraintLayout loadCurveFooterLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (loadCurveFooterLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutLoadCurveFooterViewBinding((ConstraintLayout) rootView, child, loadCurveFooterLayout);
  }
}
