/*
 * Toothpick factory that constructs ObserveTariffOptionRepartitionEntityUseCase and then injects
 * its fields; the scope passes through unchanged.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link ObserveTariffOptionRepartitionEntityUseCase}: a new instance per request,
 * its repository injected.
 */
public final class ObserveTariffOptionRepartitionEntityUseCase__Factory
    implements Factory<ObserveTariffOptionRepartitionEntityUseCase> {
  /**
   * Created with the factory and reused for each instance it builds.
   */
  private MemberInjector<ObserveTariffOptionRepartitionEntityUseCase> memberInjector =
      new ObserveTariffOptionRepartitionEntityUseCase__MemberInjector();

  @Override
  public ObserveTariffOptionRepartitionEntityUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope given, so injection resolves from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ObserveTariffOptionRepartitionEntityUseCase useCase = new ObserveTariffOptionRepartitionEntityUseCase();
    // Field injection runs after the constructor, so the constructor cannot rely on
    // tariffOptionRepository being set.
    memberInjector.inject(useCase, targetScope);
    return useCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags report false, so no scope or singleton caching applies.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
