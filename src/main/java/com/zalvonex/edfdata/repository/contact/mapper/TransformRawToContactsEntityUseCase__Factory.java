/*
 * Toothpick factory for TransformRawToContactsEntityUseCase that keeps the caller's scope and
 * reports no singleton, releasable or scope annotation.
 */
package com.zalvonex.edfdata.repository.contact.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfdata.repository.contact.mapper.TransformRawToContactsEntityUseCase}.
 */
public final class TransformRawToContactsEntityUseCase__Factory
    implements Factory<TransformRawToContactsEntityUseCase> {
  @Override
  public TransformRawToContactsEntityUseCase createInstance(Scope scope) {
    return new TransformRawToContactsEntityUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
