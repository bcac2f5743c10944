/*
 * Toothpick factory that makes HasSubscribedToEquilibreUseCase with its no-argument constructor;
 * there is no member injector, and every annotation flag is false.
 */
package com.zalvonex.edfetmoi.domain.usecase.tradeagreement;

import toothpick.Factory;
import toothpick.Scope;

public final class HasSubscribedToEquilibreUseCase__Factory implements Factory<HasSubscribedToEquilibreUseCase> {
  @Override
  public HasSubscribedToEquilibreUseCase createInstance(Scope scope) {
    // No injection step follows, so the object is complete as constructed.
    return new HasSubscribedToEquilibreUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance belongs to whatever scope asked for it.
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
