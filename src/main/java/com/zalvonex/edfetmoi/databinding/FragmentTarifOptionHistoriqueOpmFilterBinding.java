/*
 * Abstract binding for a layout that exposes one ComposeView and observes no fields. Its inflate
 * methods always return FragmentTarifOptionHistoriqueOpmFilterBindingImpl, which maps the views
 * from the inflated tree.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTarifOptionHistoriqueOpmFilterBinding extends ViewDataBinding {
  public static final int ZERO;
  public final ComposeView composeView;

  static {
    ZERO = 0;
  }

  public FragmentTarifOptionHistoriqueOpmFilterBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  /** Inflates the layout and builds the binding that looks its views up ({@link FragmentTarifOptionHistoriqueOpmFilterBindingImpl}). */
  @androidx.annotation.NonNull
  public static FragmentTarifOptionHistoriqueOpmFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflated detached, then attached by hand only when a parent exists and attachToRoot is true;
    // otherwise the parent only supplies layout parameters.
    android.view.View view = inflater.inflate(com.zalvonex.edfetmoi.R.layout.fragment_tarif_option_historique_opm_filter, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FragmentTarifOptionHistoriqueOpmFilterBindingImpl(view);
  }

  @androidx.annotation.NonNull
  public static FragmentTarifOptionHistoriqueOpmFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }
}
