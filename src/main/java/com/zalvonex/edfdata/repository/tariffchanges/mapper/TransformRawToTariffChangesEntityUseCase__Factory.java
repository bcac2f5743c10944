/*
 * Builds TransformRawToTariffChangesEntityUseCase for Toothpick with its no-argument constructor;
 * no member injector is involved, because the mapper has no injected fields.
 */
package com.zalvonex.edfdata.repository.tariffchanges.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped and built with no dependencies, so each injection point gets a new mapper.
 */
public final class TransformRawToTariffChangesEntityUseCase__Factory implements Factory<TransformRawToTariffChangesEntityUseCase> {
  @Override public TransformRawToTariffChangesEntityUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransformRawToTariffChangesEntityUseCase transformRawToTariffChangesEntityUseCase = new TransformRawToTariffChangesEntityUseCase();
    return transformRawToTariffChangesEntityUseCase;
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

  /**
   * The caller's scope is returned unchanged and every flag is false, so Toothpick caches nothing.
   * As a result, GetTariffChangesRequest's injector receives a fresh mapper for each request it
   * builds.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
