/*
 * Abstract binding for a layout that exposes one ComposeView and observes no fields (the 0 passed
 * to the superclass); the concrete classes do the view lookup.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTarifOptionHistoriqueOpmBinding extends ViewDataBinding {
  public static final int ZERO;
  public final ComposeView composeView;

  static {
    ZERO = 0;
  }

  public FragmentTarifOptionHistoriqueOpmBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}
