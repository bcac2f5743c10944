/*
 * Holds the views of the activity_youtube_player layout, whose root FrameLayout is also the player
 * container, so rootView and playerLayout refer to one object. Both inflate overloads end in bind,
 * which checks and casts the root.
 */
package com.zalvonex.edfetmoi.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.core.R;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout playerLayout;

  public ActivityYoutubePlayerBinding(FrameLayout rootView, FrameLayout playerLayout) {
    this.rootView = rootView;
    this.playerLayout = playerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityYoutubePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYoutubePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYoutubePlayerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the container; a root of any other type fails
    // this cast.
    FrameLayout playerLayout = (FrameLayout) rootView;

    return new ActivityYoutubePlayerBinding((FrameLayout) rootView, playerLayout);
  }
}
