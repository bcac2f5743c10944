/*
 * Builds NewsFeedTabletOnScrollListener instances for Toothpick. createInstance constructs a new
 * listener on each call and hands it to NewsFeedTabletOnScrollListener__MemberInjector with the
 * scope returned by getTargetScope.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedTabletOnScrollListener__Factory implements Factory<NewsFeedTabletOnScrollListener> {

  private MemberInjector<NewsFeedTabletOnScrollListener> memberInjector =
      new NewsFeedTabletOnScrollListener__MemberInjector();

  @Override public NewsFeedTabletOnScrollListener createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsFeedTabletOnScrollListener newsFeedTabletOnScrollListener = new NewsFeedTabletOnScrollListener();
    memberInjector.inject(newsFeedTabletOnScrollListener, targetScope);
    return newsFeedTabletOnScrollListener;
  }

  /**
   * Returns its argument, so dependencies come from whichever scope asked for the listener.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false: no scope, singleton or releasable handling applies.
   */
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
