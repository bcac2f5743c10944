/*
 * Supplies GetPdlNumberUseCase instances to Toothpick by calling the no-argument constructor. No
 * member injector is used, so nothing is injected and createInstance never uses its scope. Every
 * annotation flag returns false, so each request yields a new, unscoped instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPdlNumberUseCase__Factory implements Factory<GetPdlNumberUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public GetPdlNumberUseCase createInstance(Scope scope) {
    GetPdlNumberUseCase getPdlNumberUseCase = new GetPdlNumberUseCase();
    return getPdlNumberUseCase;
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
