/*
 * View binding for a layout whose root is itself a YouTubePlayerView. The constructor sets
 * rootView and playerView separately, and getRoot returns rootView.
 */
package com.zalvonex.edfetmoi.legacy.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentYoutubePlayerBinding implements ViewBinding {
  public final YouTubePlayerView rootView;

  public final YouTubePlayerView playerView;

  public FragmentYoutubePlayerBinding(YouTubePlayerView rootView, YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
