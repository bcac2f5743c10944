/*
 * Binds a marker view layout made of a ConstraintLayout root with one TextView. inflate builds the
 * layout and hands it to bind. bind looks up the text view by id and throws a NullPointerException
 * naming that id if it is absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewConsumptionMarkerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView markerViewText;

  public ViewConsumptionMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView markerViewText) {
    this.rootView = rootView;
    this.markerViewText = markerViewText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsumptionMarkerViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsumptionMarkerViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation. The root is added to the parent only when
    // attachToParent is true and a parent exists, and that happens before bind checks for the text
    // view.
    View root = inflater.inflate(com.zalvonex.edfetmoi.R.layout.view_consumption_marker_view, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConsumptionMarkerViewBinding bind(@NonNull View rootView) {
    int id = com.zalvonex.edfetmoi.R.id.marker_view_text;
    TextView child = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (child == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast follows the lookup, so a root of another type passes the check and then fails with
    // ClassCastException.
    return new ViewConsumptionMarkerViewBinding((ConstraintLayout) rootView, child);
  }
}
