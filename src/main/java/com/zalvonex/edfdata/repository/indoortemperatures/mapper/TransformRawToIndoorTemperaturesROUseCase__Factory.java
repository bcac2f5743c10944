/*
 * Builds TransformRawToIndoorTemperaturesROUseCase for Toothpick and injects its primary-key id
 * use case. All flags are false and the target scope is the caller's, so each injection point
 * receives a new instance wired from the requesting scope.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.mapper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class TransformRawToIndoorTemperaturesROUseCase__Factory implements Factory<TransformRawToIndoorTemperaturesROUseCase> {
  public MemberInjector<TransformRawToIndoorTemperaturesROUseCase> memberInjector = new TransformRawToIndoorTemperaturesROUseCase__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public TransformRawToIndoorTemperaturesROUseCase createInstance(Scope scope) {
    // For this unscoped class getTargetScope returns the caller's scope unchanged, so the injected
    // dependency is looked up where the request came from, not in the root.
    Scope targetScope = getTargetScope(scope);
    TransformRawToIndoorTemperaturesROUseCase transformRawToIndoorTemperaturesROUseCase = new TransformRawToIndoorTemperaturesROUseCase();
    // Injection must finish before the instance is returned; otherwise callers would see a null id
    // use case.
    memberInjector.inject(transformRawToIndoorTemperaturesROUseCase, targetScope);
    return transformRawToIndoorTemperaturesROUseCase;
  }

  @Override
  @SuppressWarnings("unchecked")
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
