/*
 * Creates a YoutubePlayerFragment with its no-argument constructor and does nothing else. No
 * member injector runs and createInstance never reads the scope, so this factory injects no
 * fields. getTargetScope returns the given scope, and all five annotation queries return false.
 */
package com.zalvonex.edfetmoi.presentation.common.video;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class YoutubePlayerFragment__Factory implements Factory<YoutubePlayerFragment> {
  @Override public YoutubePlayerFragment createInstance(Scope scope) {
    YoutubePlayerFragment youtubePlayerFragment = new YoutubePlayerFragment();
    return youtubePlayerFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
