/*
 * Provides UrlWsEdfRepository objects to Toothpick in two steps: construct with the no-argument
 * constructor, then have UrlWsEdfRepository__MemberInjector resolve and assign getUrlWsFromRequest
 * from the same scope. All five annotation checks report false, so no singleton, scoped or
 * releasable handling applies.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UrlWsEdfRepository__Factory implements Factory<UrlWsEdfRepository> {
  private MemberInjector<UrlWsEdfRepository> memberInjector = new UrlWsEdfRepository__MemberInjector();

  @Override
  public UrlWsEdfRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    UrlWsEdfRepository urlWsEdfRepository = new UrlWsEdfRepository();
    // The dependency is assigned only here, after construction, so the constructor cannot rely on
    // it.
    memberInjector.inject(urlWsEdfRepository, scope);
    return urlWsEdfRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
