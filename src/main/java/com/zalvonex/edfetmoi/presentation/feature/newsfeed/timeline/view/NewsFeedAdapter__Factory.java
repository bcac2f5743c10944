/*
 * Toothpick factory that builds a NewsFeedAdapter with its no-argument constructor. It then has
 * NewsFeedAdapter__MemberInjector fill the adapter's injected fields before returning it. All
 * annotation flags report false, so Toothpick treats the adapter as unscoped and creates a new one
 * on every request.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedAdapter__Factory implements Factory<NewsFeedAdapter> {

  private MemberInjector<NewsFeedAdapter> memberInjector = new NewsFeedAdapter__MemberInjector();

  @Override public NewsFeedAdapter createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so dependencies are resolved from the caller's
    // own scope.
    Scope targetScope = getTargetScope(scope);
    NewsFeedAdapter newsFeedAdapter = new NewsFeedAdapter();
    memberInjector.inject(newsFeedAdapter, targetScope);
    return newsFeedAdapter;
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
