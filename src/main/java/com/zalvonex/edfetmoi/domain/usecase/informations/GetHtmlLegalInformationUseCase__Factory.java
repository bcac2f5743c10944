/*
 * Supplies GetHtmlLegalInformationUseCase to Toothpick through its no-argument constructor, with
 * no member injection step. Every annotation flag returns false, so Toothpick treats the type as
 * unscoped and not a singleton. getTargetScope keeps the caller's scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.informations;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetHtmlLegalInformationUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.informations.GetHtmlLegalInformationUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.informations.GetHtmlLegalInformationUseCase createInstance(Scope scope) {
    // The scope goes unused because the class has no injected fields; a fresh object is returned
    // each time.
    com.zalvonex.edfetmoi.domain.usecase.informations.GetHtmlLegalInformationUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.informations.GetHtmlLegalInformationUseCase();
    return instance;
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
  public Scope getTargetScope(Scope scope) {
    // Passing the scope through unchanged leaves the instance attached to the requesting scope.
    return scope;
  }
}
