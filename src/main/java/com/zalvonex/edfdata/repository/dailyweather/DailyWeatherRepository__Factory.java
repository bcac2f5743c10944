/*
 * Toothpick factory that builds the repository in the root scope. It calls the no-argument
 * constructor, then lets the member injector fill the request field. The flags mark the class as
 * scoped and singleton but not releasable.
 */
package com.zalvonex.edfdata.repository.dailyweather;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates DailyWeatherRepository, one for the root scope, and injects its fields.
 */
public final class DailyWeatherRepository__Factory implements Factory<DailyWeatherRepository> {
  private MemberInjector<DailyWeatherRepository> memberInjector = new DailyWeatherRepository__MemberInjector();

  @Override
  public DailyWeatherRepository createInstance(Scope scope) {
    // Injection resolves from the root scope rather than the caller's, so the request also comes
    // from the root.
    Scope targetScope = getTargetScope(scope);
    DailyWeatherRepository instance = new DailyWeatherRepository();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
