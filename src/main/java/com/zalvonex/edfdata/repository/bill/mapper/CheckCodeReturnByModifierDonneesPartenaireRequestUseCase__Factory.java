/*
 * Lets Toothpick create CheckCodeReturnByModifierDonneesPartenaireRequestUseCase through its
 * no-argument constructor, with no member injection; because all five annotation checks return
 * false, each request yields a new instance that lives in whatever scope asked for it.
 */
package com.zalvonex.edfdata.repository.bill.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckCodeReturnByModifierDonneesPartenaireRequestUseCase__Factory implements Factory<CheckCodeReturnByModifierDonneesPartenaireRequestUseCase> {
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Builds a fresh object on each call and never reads the scope, since the type has no injected
   * dependencies.
   */
  @Override public CheckCodeReturnByModifierDonneesPartenaireRequestUseCase createInstance(
      Scope scope) {
    return new CheckCodeReturnByModifierDonneesPartenaireRequestUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
