/*
 * Builds a YoutubePlayerActivity for the Toothpick injector. createInstance resolves the target
 * scope, constructs the activity with its no-argument constructor, and then lets the member
 * injector fill its view model and binding from that scope. getTargetScope returns the scope it
 * receives, and all five annotation queries return false.
 */
package com.zalvonex.edfetmoi.presentation.common.video;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class YoutubePlayerActivity__Factory implements Factory<YoutubePlayerActivity> {
  private MemberInjector<YoutubePlayerActivity> memberInjector = new YoutubePlayerActivity__MemberInjector();

  @Override public YoutubePlayerActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    YoutubePlayerActivity youtubePlayerActivity = new YoutubePlayerActivity();
    // The view model and binding fields are set here, after the constructor has run.
    memberInjector.inject(youtubePlayerActivity, targetScope);
    return youtubePlayerActivity;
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
