/*
 * Toothpick factory that creates TransformRawToCalculateTelefactKeyEntityUseCase by its
 * no-argument constructor; no fields are injected afterwards.
 */
package com.zalvonex.edfdata.repository.payment.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToCalculateTelefactKeyEntityUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.payment.mapper.TransformRawToCalculateTelefactKeyEntityUseCase> {
  @Override
  public com.zalvonex.edfdata.repository.payment.mapper.TransformRawToCalculateTelefactKeyEntityUseCase createInstance(
      Scope scope) {
    return new com.zalvonex.edfdata.repository.payment.mapper.TransformRawToCalculateTelefactKeyEntityUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope while every flag stays false means Toothpick builds a new
    // instance for each lookup.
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
