/*
 * Toothpick factory for GetConsentListUseCase. createInstance builds the object with its
 * no-argument constructor, then passes it to a GetConsentListUseCase__MemberInjector to fill its
 * fields from the target scope. Construction comes first so the injector always has an object to
 * fill.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsentListUseCase__Factory implements Factory<GetConsentListUseCase> {
  /**
   * One injector is held per factory and reused for every instance the factory creates.
   */
  private MemberInjector<GetConsentListUseCase> memberInjector = new GetConsentListUseCase__MemberInjector();

  @Override
  public GetConsentListUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection draws from the same scope the caller
    // passed in.
    Scope targetScope = getTargetScope(scope);
    GetConsentListUseCase getConsentListUseCase = new GetConsentListUseCase();
    memberInjector.inject(getConsentListUseCase, targetScope);
    return getConsentListUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
