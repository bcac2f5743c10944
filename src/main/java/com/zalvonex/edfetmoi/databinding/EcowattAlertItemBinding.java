/*
 * View binding for an alert item whose root is a ConstraintLayout holding a date label, a status
 * label, a pictogram and a view behind that pictogram. It has no inflate method; bind works on a
 * view that is already inflated, and FragmentNetworkWeatherBindingImpl calls it on views found in
 * its own layout. bind looks up each child by ID and builds the binding only when all four are
 * present.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class EcowattAlertItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDate;

  @NonNull
  public final ImageView alertPicto;

  @NonNull
  public final View alertPictoBackground;

  @NonNull
  public final TextView alertStatus;

  /**
   * The parameters come in a different order from the fields, with the background view first and
   * the root last, so callers must match this order as bind does.
   */
  public EcowattAlertItemBinding(@NonNull View alertPictoBackground, @NonNull ImageView alertPicto,
      @NonNull TextView alertDate, @NonNull TextView alertStatus,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.alertDate = alertDate;
    this.alertPicto = alertPicto;
    this.alertPictoBackground = alertPictoBackground;
    this.alertStatus = alertStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EcowattAlertItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.alert_date;
      TextView alertDate = ViewBindings.findChildViewById(rootView, id);
      if (alertDate == null) {
        break missingId;
      }

      id = R.id.alert_picto;
      ImageView alertPicto = ViewBindings.findChildViewById(rootView, id);
      if (alertPicto == null) {
        break missingId;
      }

      id = R.id.alert_picto_background;
      View alertPictoBackground = ViewBindings.findChildViewById(rootView, id);
      if (alertPictoBackground == null) {
        break missingId;
      }

      id = R.id.alert_status;
      TextView alertStatus = ViewBindings.findChildViewById(rootView, id);
      if (alertStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of any other type fails
      // here with ClassCastException.
      return new EcowattAlertItemBinding(alertPictoBackground, alertPicto, alertDate,
          alertStatus, (ConstraintLayout) rootView);
    }
    // This is reached only through a break. For example, if alert_picto is absent, id still equals
    // R.id.alert_picto, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
