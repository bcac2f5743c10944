/*
 * Produces ClearProfileUseCase instances for Toothpick. createInstance builds one, passes it with
 * the target scope to ClearProfileUseCase__MemberInjector so its profile data store is set, and
 * returns it.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ClearProfileUseCase__Factory implements Factory<ClearProfileUseCase> {
  /**
   * One injector object serves every instance this factory creates.
   */
  public MemberInjector<ClearProfileUseCase> memberInjector = new ClearProfileUseCase__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ClearProfileUseCase createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    ClearProfileUseCase clearProfileUseCase = new ClearProfileUseCase();
    memberInjector.inject(clearProfileUseCase, toothpickScope);
    return clearProfileUseCase;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With all flags false the binding is unscoped, so each request yields a separate use case.
    return false;
  }

}
