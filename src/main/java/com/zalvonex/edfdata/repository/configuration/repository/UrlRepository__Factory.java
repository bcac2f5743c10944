/*
 * Supplies UrlRepository objects to Toothpick: build with the no-argument constructor, then let
 * UrlRepository__MemberInjector set getUrlFromRequest from the same scope. No singleton, scope or
 * releasable annotation is reported, so no shared instance is kept.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UrlRepository__Factory implements Factory<UrlRepository> {
  private MemberInjector<UrlRepository> memberInjector = new UrlRepository__MemberInjector();

  @Override
  public UrlRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    UrlRepository urlRepository = new UrlRepository();
    memberInjector.inject(urlRepository, scope);
    return urlRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged keeps resolution in the caller's scope rather than moving
    // it to the root scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
