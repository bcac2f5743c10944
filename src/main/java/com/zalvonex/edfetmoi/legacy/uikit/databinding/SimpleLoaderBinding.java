/*
 * Holds an already inflated FrameLayout as a view binding with no child references, and getRoot
 * simply returns the constructor's argument.
 */
package com.zalvonex.edfetmoi.legacy.uikit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SimpleLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
