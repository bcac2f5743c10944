/*
 * Creates CanUpdateHomepageUseCase for Toothpick in two steps. It constructs the object empty,
 * then lets CanUpdateHomepageUseCase__MemberInjector set its electricity and gas consumption
 * checkers from the resolved scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CanUpdateHomepageUseCase__Factory implements Factory<CanUpdateHomepageUseCase> {
  public MemberInjector<CanUpdateHomepageUseCase> memberInjector = new CanUpdateHomepageUseCase__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public CanUpdateHomepageUseCase createInstance(Scope scope) {
    // The scope is resolved before construction; since getTargetScope returns its argument,
    // injection uses the caller's scope.
    Scope toothpickScope = getTargetScope(scope);
    CanUpdateHomepageUseCase canUpdateHomepageUseCase = new CanUpdateHomepageUseCase();
    // Without this call the factory never sets the consumption checker fields.
    memberInjector.inject(canUpdateHomepageUseCase, toothpickScope);
    return canUpdateHomepageUseCase;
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
    return false;
  }

}
