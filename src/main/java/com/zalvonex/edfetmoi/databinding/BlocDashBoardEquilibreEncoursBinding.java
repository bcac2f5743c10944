/*
 * Wraps a layout whose root is a RelativeLayout and whose children are not referenced. bind only
 * rejects a null view and casts it to build the holder, and getRoot hands that same view back.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class BlocDashBoardEquilibreEncoursBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public BlocDashBoardEquilibreEncoursBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BlocDashBoardEquilibreEncoursBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException rather than
    // NullPointerException.
    return new BlocDashBoardEquilibreEncoursBinding((RelativeLayout) rootView);
  }
}
