/*
 * Binds a RelativeLayout root that must hold one LinearLayout child, found by ID. It has no
 * inflate, so callers pass in a view they inflated themselves.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlocDashBoardEquilibreBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout contentLayout;

  public BlocDashBoardEquilibreBinding(RelativeLayout rootView, LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BlocDashBoardEquilibreBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = 2131364182;
      // The lookup searches below the root; if the child is absent, the error below names it.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new BlocDashBoardEquilibreBinding((RelativeLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
