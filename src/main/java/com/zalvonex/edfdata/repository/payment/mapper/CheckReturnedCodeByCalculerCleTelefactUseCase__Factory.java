/*
 * Toothpick factory that returns a new CheckReturnedCodeByCalculerCleTelefactUseCase from its
 * no-argument constructor, with no member injection.
 */
package com.zalvonex.edfdata.repository.payment.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckReturnedCodeByCalculerCleTelefactUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.payment.mapper.CheckReturnedCodeByCalculerCleTelefactUseCase> {
  @Override
  public com.zalvonex.edfdata.repository.payment.mapper.CheckReturnedCodeByCalculerCleTelefactUseCase createInstance(
      Scope scope) {
    return new com.zalvonex.edfdata.repository.payment.mapper.CheckReturnedCodeByCalculerCleTelefactUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept, and with all flags false each request produces a separate,
    // uncached instance.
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
