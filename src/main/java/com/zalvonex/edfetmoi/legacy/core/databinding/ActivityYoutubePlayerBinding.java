/*
 * View binding for a layout whose root is a FrameLayout and which exposes no child views; getRoot
 * returns that stored frame.
 */
package com.zalvonex.edfetmoi.legacy.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ActivityYoutubePlayerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
