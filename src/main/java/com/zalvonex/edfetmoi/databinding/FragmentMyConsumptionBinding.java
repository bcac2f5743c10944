/*
 * Declares the base binding for a layout whose only bound view is a ComposeView, stored for
 * callers in a public final field.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  public FragmentMyConsumptionBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    // Passes 0 as the local field count, so no observable fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}
