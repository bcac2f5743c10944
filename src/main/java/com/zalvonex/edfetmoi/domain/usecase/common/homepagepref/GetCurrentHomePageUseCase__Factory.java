/*
 * Lets Toothpick build GetCurrentHomePageUseCase in two steps. The no-argument constructor creates
 * the object, and then the member injector fills its injected field from the scope. The factory
 * creates the injector once and reuses it for every instance it builds.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetCurrentHomePageUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase> {
  /**
   * Kept for the factory's whole life; it holds no per-object state and only assigns fields, so
   * one injector serves every call.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase createInstance(Scope scope) {
    // The target scope is resolved first so that the field is looked up in the scope the object
    // belongs to, which here is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase gchpuc = new com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase();
    // Injection has to follow construction, and the object is returned only after its field is
    // set.
    memberInjector.inject(gchpuc, targetScope);
    return gchpuc;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags below are false, so no singleton, releasable or scope rule is declared for this
   * type.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
