/*
 * Binding base class for the helpful-challenges fragment layout that exposes its ComposeView and
 * ImageView, which each layout-specific subclass fills in from its own view array.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHelpfulChallengesBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The default subclass passes null here; only the sw600dp subclass supplies an image view.
   */
  @NonNull
  public final ImageView imageView;

  public FragmentHelpfulChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.imageView = imageView;
  }
}
