/*
 * Holds the views of a block whose ConstraintLayout root contains a ComposeView. bind looks up
 * that single required child and fails with the child's resource name when it is absent. Otherwise
 * it builds the holder and reuses the root for ecoChallengeLayout.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardBlocEcoChallengeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public final ConstraintLayout ecoChallengeLayout;

  public DashboardBlocEcoChallengeBinding(ConstraintLayout rootView, ComposeView composeView,
      ConstraintLayout ecoChallengeLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.ecoChallengeLayout = ecoChallengeLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DashboardBlocEcoChallengeBinding bind(View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = 2131362360;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // rootView is passed twice, so rootView and ecoChallengeLayout are the same
      // ConstraintLayout; a root of another type throws ClassCastException here.
      return new DashboardBlocEcoChallengeBinding((ConstraintLayout) rootView, composeView,
          (ConstraintLayout) rootView);
    }
    // Reached only through the break, with id still holding the ComposeView's id, so the message
    // names that view.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
