/*
 * Creates NewsFeedNavigator instances for the Toothpick injection library. createInstance calls
 * the no-argument constructor and then passes the object to the member injector, which sets its
 * injected fields from the given scope. Every annotation flag returns false, so Toothpick applies
 * no singleton, releasable or scope rule to this type.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used to instantiate an instance of {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFeedNavigator__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator newsFeedNavigator = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator();
    // Injection happens after the constructor returns, so the constructor cannot use any injected
    // field; those fields are set only by this call.
    memberInjector.inject(newsFeedNavigator, scope);
    return newsFeedNavigator;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
