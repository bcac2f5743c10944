/*
 * Toothpick factory that constructs GetPaymentScheduleEntityStateUseCase and then fills its fields
 * through GetPaymentScheduleEntityStateUseCase__MemberInjector. The object it returns therefore
 * already holds its collaborating use cases.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.payment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetPaymentScheduleEntityStateUseCase__Factory implements Factory<GetPaymentScheduleEntityStateUseCase> {
  /**
   * The factory creates one injector and reuses it for every instance it builds.
   */
  private MemberInjector<GetPaymentScheduleEntityStateUseCase> memberInjector = new GetPaymentScheduleEntityStateUseCase__MemberInjector();

  @Override
  public GetPaymentScheduleEntityStateUseCase createInstance(Scope scope) {
    // The target scope is resolved first so that injection draws dependencies from the scope the
    // instance belongs to, which here is the calling scope itself.
    Scope targetScope = getTargetScope(scope);
    GetPaymentScheduleEntityStateUseCase instance = new GetPaymentScheduleEntityStateUseCase();
    // Injection runs before the instance is returned, so callers never receive it with unset
    // fields.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
