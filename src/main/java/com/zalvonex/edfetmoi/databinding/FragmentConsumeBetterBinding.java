/*
 * Holds a single root view and exposes it as the binding's root; it has no inflate or bind method
 * and no child references.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentConsumeBetterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public FragmentConsumeBetterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
