/*
 * Wraps the root LinearLayout of content_container. The layout has no bound children, so bind only
 * casts the root, and inflate adds it to parent when attachToParent is true.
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

/**
 * Binds content_container, an empty LinearLayout that screens include and lay out.
 */
public final class ContentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContainerBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard here: with no child lookups, casting a null
    // rootView would succeed and store null as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ContentContainerBinding((LinearLayout) rootView);
  }
}
