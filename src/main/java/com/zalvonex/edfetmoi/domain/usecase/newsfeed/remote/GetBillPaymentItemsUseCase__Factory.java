/*
 * Supplies GetBillPaymentItemsUseCase objects to Toothpick. createInstance builds the object with
 * its no-argument constructor, then passes it to the paired member injector, which fills its
 * dependency fields from the scope. All flag methods return false, so no instance is cached or
 * bound to a named scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetBillPaymentItemsUseCase__Factory implements Factory<GetBillPaymentItemsUseCase> {
  /**
   * One injector is created with the factory and reused for every instance the factory builds.
   */
  private MemberInjector<GetBillPaymentItemsUseCase> memberInjector = new GetBillPaymentItemsUseCase__MemberInjector();

  @Override
  public GetBillPaymentItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetBillPaymentItemsUseCase getBillPaymentItemsUseCase = new GetBillPaymentItemsUseCase();
    // Dependencies are set only after the constructor returns, so the constructor must not rely on
    // these fields.
    memberInjector.inject(getBillPaymentItemsUseCase, targetScope);
    return getBillPaymentItemsUseCase;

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
