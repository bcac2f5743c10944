/*
 * Gives typed access to a RadioGroup and its two RadioButtons, one for electricity and one for
 * gas. bind wraps an already inflated tree whose root is the RadioGroup, and the public
 * constructor accepts the three views directly without a lookup.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of the electricity/gas switch that the consumption split screen includes (its root is
 * the RadioGroup viewElecGasSwitch, with the buttons buttonElec and buttonGas).
 */
public final class ViewElecGasSwitchCustomBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton buttonElec;

  @NonNull
  public final RadioButton buttonGas;

  public ViewElecGasSwitchCustomBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton buttonElec, @NonNull RadioButton buttonGas) {
    this.rootView = rootView;
    this.buttonElec = buttonElec;
    this.buttonGas = buttonGas;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElecGasSwitchCustomBinding bind(@NonNull View rootView) {
    int id;
    // The electricity button is looked up first. If buttonElec is absent, the break leaves id at
    // R.id.buttonElec and buttonGas is not searched.
    missingId: {
      id = R.id.buttonElec;
      RadioButton buttonElec = ViewBindings.findChildViewById(rootView, id);
      if (buttonElec == null) {
        break missingId;
      }

      id = R.id.buttonGas;
      RadioButton buttonGas = ViewBindings.findChildViewById(rootView, id);
      if (buttonGas == null) {
        break missingId;
      }

      // The view passed in must itself be the RadioGroup, otherwise the cast throws
      // ClassCastException.
      return new ViewElecGasSwitchCustomBinding((RadioGroup) rootView, buttonElec, buttonGas);
    }
    // Converts the failed id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
