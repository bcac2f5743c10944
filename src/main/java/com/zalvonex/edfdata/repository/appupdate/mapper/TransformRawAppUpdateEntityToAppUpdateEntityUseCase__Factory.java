/*
 * Toothpick factory for TransformRawAppUpdateEntityToAppUpdateEntityUseCase. Each createInstance
 * call returns a new object built with the no-argument constructor, with no member injection.
 * getTargetScope returns the scope it is given. All five annotation queries return false, so
 * Toothpick neither caches the result nor moves it to another scope.
 */
package com.zalvonex.edfdata.repository.appupdate.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawAppUpdateEntityToAppUpdateEntityUseCase__Factory implements Factory<TransformRawAppUpdateEntityToAppUpdateEntityUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public TransformRawAppUpdateEntityToAppUpdateEntityUseCase createInstance(Scope scope) {
    return (TransformRawAppUpdateEntityToAppUpdateEntityUseCase) new TransformRawAppUpdateEntityToAppUpdateEntityUseCase();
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
