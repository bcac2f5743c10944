/*
 * Builds TransformRawNewsToNewsROUseCase through Toothpick: the object is constructed empty, and
 * TransformRawNewsToNewsROUseCase__MemberInjector then supplies its primary-key identifier use
 * case from the caller's scope.
 */
package com.zalvonex.edfdata.repository.news.mapper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawNewsToNewsROUseCase__Factory implements Factory<TransformRawNewsToNewsROUseCase> {
  private MemberInjector<TransformRawNewsToNewsROUseCase> memberInjector = new TransformRawNewsToNewsROUseCase__MemberInjector();

  @Override
  public TransformRawNewsToNewsROUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransformRawNewsToNewsROUseCase transformRawNewsToNewsROUseCase = new TransformRawNewsToNewsROUseCase();
    // Without this step the use case's injected field would stay unset when the instance is
    // returned.
    memberInjector.inject(transformRawNewsToNewsROUseCase, targetScope);
    return transformRawNewsToNewsROUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the incoming one, and no singleton or scope flag is set, so nothing is
    // cached between requests.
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
