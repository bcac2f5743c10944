/*
 * Toothpick factory for the category filter use case. createInstance calls the no-argument
 * constructor and never reads the scope it is given. Every annotation flag answers false, so
 * Toothpick treats the instance as unscoped and keeps none of them.
 */
package com.zalvonex.edfetmoi.domain.usecase.contactsservice;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetContactServicesByCategoryUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetContactServicesByCategoryUseCase__Factory implements Factory<GetContactServicesByCategoryUseCase> {
  @Override public GetContactServicesByCategoryUseCase createInstance(Scope scope) {
    return new GetContactServicesByCategoryUseCase();
  }

  /**
   * The target is the requesting scope itself, since no scope annotation binds the class
   * elsewhere.
   */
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
