/*
 * Builds NewsFeedNoDataFragment objects for Toothpick. createInstance uses the no-argument
 * constructor and then lets the member injector fill the navigator, view model and tracking fields
 * from the same scope. Every flag answers false, so each request yields a new fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedNoDataFragment__Factory implements Factory<NewsFeedNoDataFragment> {
  private MemberInjector<NewsFeedNoDataFragment> memberInjector;

  public NewsFeedNoDataFragment__Factory() {
    memberInjector = new NewsFeedNoDataFragment__MemberInjector();
  }

  @Override public NewsFeedNoDataFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsFeedNoDataFragment newsFeedNoDataFragment = new NewsFeedNoDataFragment();
    // Injection follows construction, so these fields are still null inside the constructor.
    memberInjector.inject(newsFeedNoDataFragment, targetScope);
    return newsFeedNoDataFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
