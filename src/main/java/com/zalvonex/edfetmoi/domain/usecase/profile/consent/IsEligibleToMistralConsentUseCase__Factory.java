/*
 * Toothpick factory for IsEligibleToMistralConsentUseCase. It constructs the object without
 * arguments and then lets IsEligibleToMistralConsentUseCase__MemberInjector set its fields from
 * the target scope. With no scope, singleton or releasable annotation reported, nothing is cached
 * here and each call builds anew.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsEligibleToMistralConsentUseCase__Factory implements Factory<IsEligibleToMistralConsentUseCase> {
  /**
   * Created once with the factory and reused for every instance it injects.
   */
  private MemberInjector<IsEligibleToMistralConsentUseCase> memberInjector = new IsEligibleToMistralConsentUseCase__MemberInjector();

  @Override
  public IsEligibleToMistralConsentUseCase createInstance(Scope scope) {
    // Same scope as the argument, since getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    IsEligibleToMistralConsentUseCase isEligibleToMistralConsentUseCase = new IsEligibleToMistralConsentUseCase();
    memberInjector.inject(isEligibleToMistralConsentUseCase, targetScope);
    return isEligibleToMistralConsentUseCase;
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
