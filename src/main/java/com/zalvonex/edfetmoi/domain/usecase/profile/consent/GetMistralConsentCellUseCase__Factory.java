/*
 * Creates GetMistralConsentCellUseCase instances for Toothpick in two steps: a no-argument
 * construction, then field injection by GetMistralConsentCellUseCase__MemberInjector from the
 * scope chosen by getTargetScope. Because every annotation query returns false, the type is
 * unscoped and each createInstance call gives a fresh object.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMistralConsentCellUseCase__Factory implements Factory<GetMistralConsentCellUseCase> {
  /**
   * Shared across all createInstance calls of this factory instance.
   */
  private MemberInjector<GetMistralConsentCellUseCase> memberInjector = new GetMistralConsentCellUseCase__MemberInjector();

  @Override
  public GetMistralConsentCellUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetMistralConsentCellUseCase getMistralConsentCellUseCase = new GetMistralConsentCellUseCase();
    // The object is returned only after injection, so callers never see its dependency field
    // unset.
    memberInjector.inject(getMistralConsentCellUseCase, targetScope);
    return getMistralConsentCellUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
