/*
 * Toothpick factory that builds GetIdEcUseCase with its no-argument constructor, returns the
 * caller's scope as the target and answers false to every annotation query.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.idec;

import toothpick.Factory;
import toothpick.Scope;

public final class GetIdEcUseCase__Factory implements Factory<GetIdEcUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public GetIdEcUseCase createInstance(Scope scope) {
    // The scope is never read, so each call creates a separate instance.
    com.zalvonex.edfetmoi.domain.usecase.authentication.idec.GetIdEcUseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.idec.GetIdEcUseCase();
    return target;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
