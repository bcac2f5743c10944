/*
 * Toothpick factory for the electronic-bill terms use case, a class with no members.
 * createInstance calls its no-argument constructor and ignores the scope, and getTargetScope
 * returns the scope it is given. Every annotation flag answers false, so the instance is bound to
 * no scope and not kept.
 */
package com.zalvonex.edfetmoi.domain.usecase.contract.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetUrlElectronicBillCguUseCase, which has nothing to inject; every request gives a new
 * instance.
 */
@SuppressWarnings("ALL")
public final class GetUrlElectronicBillCguUseCase__Factory implements Factory<GetUrlElectronicBillCguUseCase> {
  @Override public GetUrlElectronicBillCguUseCase createInstance(Scope scope) {
    return new GetUrlElectronicBillCguUseCase();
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
