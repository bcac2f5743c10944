/*
 * Builds GetYearlyElecConsumptionViewStateUseCase objects. createInstance resolves the target
 * scope, constructs the object with the no-argument constructor, then passes both to the member
 * injector so that the object's fields are filled from that scope. Because getTargetScope returns
 * its argument and every annotation flag is false, injection runs in whichever scope the caller
 * supplied.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetYearlyElecConsumptionViewStateUseCase__Factory implements Factory<GetYearlyElecConsumptionViewStateUseCase> {
  private MemberInjector<GetYearlyElecConsumptionViewStateUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionViewStateUseCase__MemberInjector();

  @Override public GetYearlyElecConsumptionViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetYearlyElecConsumptionViewStateUseCase instance = new GetYearlyElecConsumptionViewStateUseCase();
    memberInjector.inject(instance, targetScope);
    // The object is returned only after injection has finished.
    return instance;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
