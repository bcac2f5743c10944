/*
 * Binds a layout of which only the root LinearLayout is kept. bind looks up no child views and
 * just wraps the root, and the inflate overloads inflate fragment_equipments_control and pass it
 * to bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;

public final class FragmentEquipmentsControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEquipmentsControlBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_equipments_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentsControlBinding bind(@NonNull View rootView) {
    // Unlike the bindings that look up children, this one catches a null root and reports it as a
    // NullPointerException named rootView. A root of another type fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentEquipmentsControlBinding((LinearLayout) rootView);
  }
}
