package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of layout waiting_view_blue (the blue loader), written by hand in the generated form.
 * Only the root is kept: FragmentDashboardBlocTariffOptionBinding builds it from the root alone,
 * after checking that waiting, waiting_bottom and waiting_top are inside.
 */
public final class WaitingViewBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public WaitingViewBlueBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingViewBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingViewBlueBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.waiting_view_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingViewBlueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WaitingViewBlueBinding((ConstraintLayout) rootView);
  }
}
