/*
 * Wraps the timeline item layout for an updated consent entry. It keeps only the root
 * ConstraintLayout, since no child views are exposed. Both inflate overloads end in bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;
import androidx.viewbinding.ViewBinding;

public final class ItemTimelineUpdatedConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTimelineUpdatedConsentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineUpdatedConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineUpdatedConsentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to inflate leaves attaching to the attachToParent branch, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timeline_updated_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineUpdatedConsentBinding bind(@NonNull View rootView) {
    // No child views are looked up, so bind fails only with ClassCastException when the root is
    // not a ConstraintLayout.
    return new ItemTimelineUpdatedConsentBinding((ConstraintLayout) rootView);
  }
}
