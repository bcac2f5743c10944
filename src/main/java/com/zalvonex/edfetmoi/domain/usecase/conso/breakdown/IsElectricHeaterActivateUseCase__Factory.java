/*
 * Toothpick factory that creates IsElectricHeaterActivateUseCase with a plain constructor call and
 * no member injection; the instance is bound to the calling scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.Factory;
import toothpick.Scope;

public final class IsElectricHeaterActivateUseCase__Factory implements Factory<IsElectricHeaterActivateUseCase> {
  @Override
  public IsElectricHeaterActivateUseCase createInstance(Scope scope) {
    return new IsElectricHeaterActivateUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each annotation query answers false, so Toothpick sees no singleton, scope or releasable
   * marking on this class.
   */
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
