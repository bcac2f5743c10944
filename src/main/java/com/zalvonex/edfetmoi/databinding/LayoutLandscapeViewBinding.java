/*
 * Holds an inflated landscape-view layout: its root ConstraintLayout and the image button inside
 * it. getRoot returns that root.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLandscapeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton landscapeButton;

  /**
   * Both views are passed in already found; this class performs no lookup itself.
   */
  public LayoutLandscapeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton landscapeButton) {
    this.rootView = rootView;
    this.landscapeButton = landscapeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
