/*
 * Toothpick factory for NewsFeedOnScrollListener. Each createInstance call constructs a new
 * listener and runs NewsFeedOnScrollListener__MemberInjector on it in the caller's scope. Every
 * annotation query returns false, so the listener is neither scoped nor a singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedOnScrollListener__Factory implements Factory<NewsFeedOnScrollListener> {

  private MemberInjector<NewsFeedOnScrollListener> memberInjector =
      new NewsFeedOnScrollListener__MemberInjector();

  @Override public NewsFeedOnScrollListener createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsFeedOnScrollListener newsFeedOnScrollListener = new NewsFeedOnScrollListener();
    memberInjector.inject(newsFeedOnScrollListener, targetScope);
    return newsFeedOnScrollListener;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false here and in the methods below tells Toothpick there is no scope, singleton or
   * releasable annotation to honor.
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
