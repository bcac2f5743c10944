/*
 * A Toothpick factory for NewsFeedFragment. It builds the fragment with its no-argument
 * constructor in the requesting scope, then hands it to the member injector, which fills its view
 * models, navigators, adapters and scroll listener. All annotation flags return false, so no
 * scoping or caching is requested.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedFragment__Factory implements Factory<NewsFeedFragment> {
  private MemberInjector<NewsFeedFragment> memberInjector =
      new NewsFeedFragment__MemberInjector();

  @Override public NewsFeedFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsFeedFragment newsFeedFragment = new NewsFeedFragment();
    // Injection runs before the return, so callers get the fragment with its dependencies already
    // assigned.
    memberInjector.inject(newsFeedFragment, targetScope);
    return newsFeedFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
