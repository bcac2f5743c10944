/*
 * Declares the binding type for a layout whose root is a ComposeView and which has no observed
 * fields (the 0 passed to the superclass). Its inflate methods always build
 * FragmentSuiviConsoBindingImpl.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvonex.edfetmoi.R;

public abstract class FragmentSuiviConsoBinding extends ViewDataBinding {
  public static final int ZERO;
  public final ComposeView composeView;

  static {
    ZERO = 0;
  }

  public FragmentSuiviConsoBinding(Object _bindingComponent, View _root, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  /**
   * The layout's root is the ComposeView itself, so the binding holds it twice (root and
   * composeView), as the mapper builds it.
   */
  @NonNull
  public static FragmentSuiviConsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    ComposeView composeView = (ComposeView) inflater.inflate(R.layout.fragment_suivi_conso, root, false);
    // Inflated detached and then added by hand, so attachToRoot has no effect when there is no
    // parent.
    if (attachToRoot && root != null) {
      root.addView(composeView);
    }
    return new FragmentSuiviConsoBindingImpl(null, composeView, composeView);
  }

  @NonNull
  public static FragmentSuiviConsoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }
}
