package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ViewBandeauEnergyChequeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonInformation;

  private ViewBandeauEnergyChequeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonInformation) {
    this.rootView = rootView;
    this.buttonInformation = buttonInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBandeauEnergyChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBandeauEnergyChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bandeau_energy_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBandeauEnergyChequeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_information;
      Button buttonInformation = ViewBindings.findChildViewById(rootView, id);
      if (buttonInformation == null) {
        break missingId;
      }

      return new ViewBandeauEnergyChequeBinding((LinearLayout) rootView, buttonInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
