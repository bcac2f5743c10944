/*
 * Wraps an already inflated ConstraintLayout as a view binding that keeps no child views, so
 * getRoot returns exactly the instance given to the constructor.
 */
package com.zalvonex.edfetmoi.legacy.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginViewLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LoginViewLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
