/*
 * Creates TransformRawToEnablerQueriesUseCase objects for Toothpick in two steps: construct with
 * the no-argument constructor, then let the paired member injector fill the isValidEnablerUseCase
 * field from the target scope. The target scope is the scope passed in, and every annotation flag
 * is false.
 */
package com.zalvonex.edfdata.repository.configuration.mapper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawToEnablerQueriesUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase> {
  /**
   * One injector per factory, reused for every instance this factory creates.
   */
  private MemberInjector<com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase> memberInjector = new com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase createInstance(Scope scope) {
    // Resolved first so that injection reads dependencies from the same scope that getTargetScope
    // names.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase transformRawToEnablerQueriesUseCase = new com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase();
    // Injection completes before the return, so callers never receive the object with its
    // dependency field still unset.
    memberInjector.inject(transformRawToEnablerQueriesUseCase, targetScope);
    return transformRawToEnablerQueriesUseCase;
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
