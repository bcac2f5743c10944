package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two TextViews built elsewhere. It does no lookup itself, so callers must supply both as
 * non-null views.
 */
public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondaryTextView;

  public ErrorViewBinding(@NonNull TextView rootView, @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
