/*
 * Wraps the fragment_youtube_player layout, whose root is itself the YouTubePlayerView, so
 * rootView and playerView are the same instance. inflate creates the view and passes it to bind,
 * which casts and wraps it.
 */
package com.zalvonex.edfetmoi.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.core.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentYoutubePlayerBinding implements ViewBinding {
  public final YouTubePlayerView rootView;

  public final YouTubePlayerView playerView;

  public FragmentYoutubePlayerBinding(YouTubePlayerView rootView, YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  public static FragmentYoutubePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens after inflation, so a null parent with attachToParent set fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentYoutubePlayerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a YouTubePlayerView throws ClassCastException here.
    YouTubePlayerView playerView = (YouTubePlayerView) rootView;

    return new FragmentYoutubePlayerBinding((YouTubePlayerView) rootView, playerView);
  }
}
