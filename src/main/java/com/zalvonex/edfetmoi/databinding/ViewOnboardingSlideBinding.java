/*
 * Holds an onboarding slide's ConstraintLayout root and its image. This class has no bind or
 * inflate, so the caller finds the image and passes both views to the constructor, and getRoot
 * returns the root.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewOnboardingSlideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView slideViewImage;

  public ViewOnboardingSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView slideViewImage) {
    this.rootView = rootView;
    this.slideViewImage = slideViewImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
