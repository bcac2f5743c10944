/*
 * Toothpick factory for IsIotCapabilitiesContainsTemperaturesUseCase. createInstance resolves the
 * target scope and builds the object with its no-argument constructor. It then runs the member
 * injector, so getIotStatusUseCase is set before the object is returned.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsIotCapabilitiesContainsTemperaturesUseCase__Factory
    implements Factory<IsIotCapabilitiesContainsTemperaturesUseCase> {
  private MemberInjector<IsIotCapabilitiesContainsTemperaturesUseCase> memberInjector =
      new IsIotCapabilitiesContainsTemperaturesUseCase__MemberInjector();

  @Override
  public IsIotCapabilitiesContainsTemperaturesUseCase createInstance(Scope scope) {
    // The target scope is the given scope unchanged, so the status use case is looked up in
    // whichever scope asked for this instance.
    Scope targetScope = getTargetScope(scope);
    IsIotCapabilitiesContainsTemperaturesUseCase isIotCapabilitiesContainsTemperaturesUseCase = new IsIotCapabilitiesContainsTemperaturesUseCase();
    memberInjector.inject(isIotCapabilitiesContainsTemperaturesUseCase, targetScope);
    return isIotCapabilitiesContainsTemperaturesUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override
  public boolean hasReleasableAnnotation() { return false; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }
}
