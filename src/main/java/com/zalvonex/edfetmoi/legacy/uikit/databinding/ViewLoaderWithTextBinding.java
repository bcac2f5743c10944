/*
 * Checks and wraps an inflated loader layout: bind looks up the text child and then the
 * progress-wheel child, and only when both are found casts the root to ConstraintLayout; neither
 * child is kept as a field, so callers reach them through the root.
 */
package com.zalvonex.edfetmoi.legacy.uikit.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.legacy.uikit.R;

public final class ViewLoaderWithTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewLoaderWithTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewLoaderWithTextBinding bind(@NonNull View rootView) {
    // Both child views must be present in the inflated layout
    int id = R.id.loader_text;
    // id is reassigned before each lookup so that on failure it names the view that was missing,
    // for example loader_wheel when the text is found but the wheel is not.
    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.loader_wheel;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) != null) {
        return new ViewLoaderWithTextBinding((ConstraintLayout) rootView);
      }
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
