/*
 * GetPromoRecurrentServicesUseCase has no fields: the services it reads or writes live on the
 * TradeAgreement passed in or on the session's agreements, so separate instances made here see the
 * same data. With every flag false, the scope builds one per request and keeps none.
 */
package com.zalvonex.edfetmoi.domain.usecase.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetPromoRecurrentServicesUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetPromoRecurrentServicesUseCase__Factory implements Factory<GetPromoRecurrentServicesUseCase> {
  @Override public GetPromoRecurrentServicesUseCase createInstance(Scope scope) {
    return new GetPromoRecurrentServicesUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
