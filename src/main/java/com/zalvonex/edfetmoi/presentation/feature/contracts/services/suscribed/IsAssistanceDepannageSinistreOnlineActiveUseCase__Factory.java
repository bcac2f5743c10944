/*
 * Builds an IsAssistanceDepannageSinistreOnlineActiveUseCase for Toothpick. createInstance calls
 * the no-argument constructor, then hands the object to the member injector, which sets its
 * repository field from the scope before the object is returned. Every has*Annotation method
 * answers false, so the class is declared unscoped and not a singleton, and getTargetScope keeps
 * the caller's scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsAssistanceDepannageSinistreOnlineActiveUseCase__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase isAssistanceDepannageSinistreOnlineActiveUseCase = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase();
    // Runs after construction, so the repository field is null inside the constructor and is set
    // only once this call returns.
    memberInjector.inject(isAssistanceDepannageSinistreOnlineActiveUseCase, scope);
    return isAssistanceDepannageSinistreOnlineActiveUseCase;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means the repository is looked up in whichever scope asked for the
    // use case.
    return scope;
  }
}
