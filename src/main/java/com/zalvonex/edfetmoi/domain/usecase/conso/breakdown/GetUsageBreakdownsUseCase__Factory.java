/*
 * Builds GetUsageBreakdownsUseCase for Toothpick in two steps. Its no-argument constructor runs
 * first, then the member injector fills its repository and energy-state fields from the target
 * scope. All five annotation flags are false, so each request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUsageBreakdownsUseCase__Factory implements Factory<GetUsageBreakdownsUseCase> {
  private MemberInjector<GetUsageBreakdownsUseCase> memberInjector =
      new GetUsageBreakdownsUseCase__MemberInjector();

  @Override
  public GetUsageBreakdownsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetUsageBreakdownsUseCase getUsageBreakdownsUseCase = new GetUsageBreakdownsUseCase();
    // Injection runs before the return, so no caller sees the two fields unset.
    memberInjector.inject(getUsageBreakdownsUseCase, targetScope);
    return getUsageBreakdownsUseCase;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
