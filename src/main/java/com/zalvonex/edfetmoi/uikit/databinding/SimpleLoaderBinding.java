/*
 * Wraps the root FrameLayout of the simple_loader layout as a ViewBinding. Both inflate overloads
 * create the view and pass it to bind, which checks and casts it.
 */
package com.zalvonex.edfetmoi.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.uikit.R;

public final class SimpleLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SimpleLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it, not the parent. Attaching is done
    // separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a FrameLayout, or this cast throws.
    return new SimpleLoaderBinding((FrameLayout) rootView);
  }
}
