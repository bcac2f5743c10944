/*
 * Toothpick factory producing a fresh NewsFeedPhoneOnScrollListener per request. It constructs the
 * listener, then passes it with the unchanged scope to
 * NewsFeedPhoneOnScrollListener__MemberInjector, which fills both the base class field and the
 * phone-specific ones.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedPhoneOnScrollListener__Factory implements Factory<NewsFeedPhoneOnScrollListener> {

  private MemberInjector<NewsFeedPhoneOnScrollListener> memberInjector =
      new NewsFeedPhoneOnScrollListener__MemberInjector();

  @Override public NewsFeedPhoneOnScrollListener createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsFeedPhoneOnScrollListener newsFeedPhoneOnScrollListener = new NewsFeedPhoneOnScrollListener();
    // Injection runs only after construction, so the constructor cannot rely on injected fields.
    memberInjector.inject(newsFeedPhoneOnScrollListener, targetScope);
    return newsFeedPhoneOnScrollListener;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotations are reported, so Toothpick keeps no cached instance.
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
