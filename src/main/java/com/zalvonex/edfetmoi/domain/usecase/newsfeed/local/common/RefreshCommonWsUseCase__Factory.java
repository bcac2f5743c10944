/*
 * Construction and member injection go together here. RefreshCommonWsUseCase has only a
 * no-argument constructor and two lateinit fields, refreshCmsNewsUseCase and
 * refreshDailyWeatherUseCase, which RefreshCommonWsUseCase__MemberInjector fills. All five
 * annotation flags are false.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.common;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates RefreshCommonWsUseCase and injects its fields from the scope that asked for it, because
 * getTargetScope returns that scope unchanged.
 */
public final class RefreshCommonWsUseCase__Factory implements Factory<RefreshCommonWsUseCase> {
  /**
   * One injector per factory, reused for every instance it builds; it keeps no state between
   * calls.
   */
  private MemberInjector<RefreshCommonWsUseCase> memberInjector = new RefreshCommonWsUseCase__MemberInjector();

  @Override
  public RefreshCommonWsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshCommonWsUseCase refreshCommonWsUseCase = new RefreshCommonWsUseCase();
    // This must run before the object is returned. execute reads both lateinit fields, and an
    // instance left without them throws UninitializedPropertyAccessException on its first call.
    memberInjector.inject(refreshCommonWsUseCase, targetScope);
    return refreshCommonWsUseCase;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
