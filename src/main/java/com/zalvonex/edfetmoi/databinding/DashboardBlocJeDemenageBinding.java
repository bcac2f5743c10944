/*
 * Holds an image and a label under a RelativeLayout root. bind looks both up without checking
 * them, so either field may be null and callers must test before use. Only a root of another type
 * fails, at the cast.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardBlocJeDemenageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Null when the root has no child under this id.
   */
  public final ImageView image;

  public final TextView jeDemenageLabel;

  public DashboardBlocJeDemenageBinding(RelativeLayout rootView, ImageView image,
      TextView jeDemenageLabel) {
    this.rootView = rootView;
    this.image = image;
    this.jeDemenageLabel = jeDemenageLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DashboardBlocJeDemenageBinding bind(View rootView) {
    // Neither view is required, so a missing one stays null.
    ImageView image = ViewBindings.findChildViewById(rootView, 2131362631);

    TextView jeDemenageLabel = ViewBindings.findChildViewById(rootView, 2131363419);

    return new DashboardBlocJeDemenageBinding((RelativeLayout) rootView, image, jeDemenageLabel);
  }
}
