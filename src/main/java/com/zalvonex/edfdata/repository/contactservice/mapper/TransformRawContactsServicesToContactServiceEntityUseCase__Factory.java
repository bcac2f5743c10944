/*
 * Toothpick factory for TransformRawContactsServicesToContactServiceEntityUseCase that only calls
 * the no-arg constructor. It has no member injector, so nothing is injected after construction.
 */
package com.zalvonex.edfdata.repository.contactservice.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawContactsServicesToContactServiceEntityUseCase__Factory implements Factory<TransformRawContactsServicesToContactServiceEntityUseCase> {
  @Override public TransformRawContactsServicesToContactServiceEntityUseCase createInstance(
      Scope scope) {
    // Every flag below is false and the target scope is the one passed in, so Toothpick keeps no
    // shared instance and each lookup builds a fresh mapper.
    TransformRawContactsServicesToContactServiceEntityUseCase transformRawContactsServicesToContactServiceEntityUseCase = new TransformRawContactsServicesToContactServiceEntityUseCase();
    return transformRawContactsServicesToContactServiceEntityUseCase;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
