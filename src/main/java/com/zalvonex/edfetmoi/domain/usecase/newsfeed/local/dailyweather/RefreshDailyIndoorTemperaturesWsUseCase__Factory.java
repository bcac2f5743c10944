/*
 * Toothpick factory for RefreshDailyIndoorTemperaturesWsUseCase. createInstance builds the object
 * with its no-argument constructor. It then lets the member injector set the repository and
 * IoT-capability dependencies from the same scope before returning it.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RefreshDailyIndoorTemperaturesWsUseCase__Factory
    implements Factory<RefreshDailyIndoorTemperaturesWsUseCase> {
  /**
   * A single injector instance is shared by every call to this factory.
   */
  private MemberInjector<RefreshDailyIndoorTemperaturesWsUseCase> memberInjector =
      new RefreshDailyIndoorTemperaturesWsUseCase__MemberInjector();

  @Override
  public RefreshDailyIndoorTemperaturesWsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshDailyIndoorTemperaturesWsUseCase refreshDailyIndoorTemperaturesWsUseCase = new RefreshDailyIndoorTemperaturesWsUseCase();
    // Skipping this step would return an object whose two injected fields are still null.
    memberInjector.inject(refreshDailyIndoorTemperaturesWsUseCase, targetScope);
    return refreshDailyIndoorTemperaturesWsUseCase;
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
