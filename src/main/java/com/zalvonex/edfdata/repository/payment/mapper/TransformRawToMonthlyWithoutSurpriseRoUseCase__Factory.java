/*
 * Builds TransformRawToMonthlyWithoutSurpriseRoUseCase for Toothpick. The factory constructs an
 * empty instance, and its paired member injector then sets the identifier use case that takes the
 * accord contract id into account. The target scope is the caller's own, and no scope or singleton
 * flag is set, so instances are not shared.
 */
package com.zalvonex.edfdata.repository.payment.mapper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawToMonthlyWithoutSurpriseRoUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.payment.mapper.TransformRawToMonthlyWithoutSurpriseRoUseCase> {
  /**
   * A single member injector is held per factory and reused on every createInstance call.
   */
  private MemberInjector<com.zalvonex.edfdata.repository.payment.mapper.TransformRawToMonthlyWithoutSurpriseRoUseCase> memberInjector = new TransformRawToMonthlyWithoutSurpriseRoUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfdata.repository.payment.mapper.TransformRawToMonthlyWithoutSurpriseRoUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.payment.mapper.TransformRawToMonthlyWithoutSurpriseRoUseCase transformRawToMonthlyWithoutSurpriseRoUseCase = new com.zalvonex.edfdata.repository.payment.mapper.TransformRawToMonthlyWithoutSurpriseRoUseCase();
    // Injection must come after the constructor and before the return; skipping it would leave the
    // identifier use case field unset.
    memberInjector.inject(transformRawToMonthlyWithoutSurpriseRoUseCase, targetScope);
    return transformRawToMonthlyWithoutSurpriseRoUseCase;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
