/*
 * Builds TransformUsageBreakdownEntityIntoUsageBreakdownUseCase for Toothpick. The no-argument
 * constructor creates it, then its member injector sets the lateinit electric-heater check from
 * the target scope. All five annotation flags are false, so each request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class TransformUsageBreakdownEntityIntoUsageBreakdownUseCase__Factory implements Factory<TransformUsageBreakdownEntityIntoUsageBreakdownUseCase> {
  private MemberInjector<TransformUsageBreakdownEntityIntoUsageBreakdownUseCase> memberInjector = new TransformUsageBreakdownEntityIntoUsageBreakdownUseCase__MemberInjector();

  @Override public TransformUsageBreakdownEntityIntoUsageBreakdownUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransformUsageBreakdownEntityIntoUsageBreakdownUseCase transformUsageBreakdownEntityIntoUsageBreakdownUseCase = new TransformUsageBreakdownEntityIntoUsageBreakdownUseCase();
    // Injection must come before the return, because reading the lateinit
    // isElectricHeaterActivateUseCase on an uninjected instance throws
    // UninitializedPropertyAccessException.
    memberInjector.inject(transformUsageBreakdownEntityIntoUsageBreakdownUseCase, targetScope);
    return transformUsageBreakdownEntityIntoUsageBreakdownUseCase;
  }

  /**
   * The target scope is the caller's own, so the heater check comes from the scope that asked.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
