/*
 * Gives the splash screen's code its root view. bind only casts and checks no id, so any root that
 * is not a LinearLayout fails there with ClassCastException.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the launcher's layout (activity_splashscreen), a LinearLayout whose children the code
 * does not look up.
 */
public final class ActivitySplashscreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ActivitySplashscreenBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashscreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashscreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, and with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashscreenBinding bind(View rootView) {
    return new ActivitySplashscreenBinding((LinearLayout) rootView);
  }
}
