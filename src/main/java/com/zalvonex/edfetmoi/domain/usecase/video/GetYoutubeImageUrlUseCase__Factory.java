/*
 * Toothpick factory that builds GetYoutubeImageUrlUseCase and then fills its injected field
 * through the paired member injector. All annotation checks return false, so each lookup creates a
 * fresh instance. Construction has to come before injection, because the injector writes into the
 * new object.
 */
package com.zalvonex.edfetmoi.domain.usecase.video;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetYoutubeImageUrlUseCase__Factory implements Factory<GetYoutubeImageUrlUseCase> {
  /**
   * Created once per factory and reused for every instance it builds.
   */
  private MemberInjector<GetYoutubeImageUrlUseCase> memberInjector = new GetYoutubeImageUrlUseCase__MemberInjector();

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  @SuppressWarnings("unchecked")
  @Override
  public GetYoutubeImageUrlUseCase createInstance(Scope scope) {
    // Dependencies are resolved from this scope, which is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.video.GetYoutubeImageUrlUseCase getYoutubeImageUrlUseCase = new com.zalvonex.edfetmoi.domain.usecase.video.GetYoutubeImageUrlUseCase();
    memberInjector.inject(getYoutubeImageUrlUseCase, targetScope);
    return getYoutubeImageUrlUseCase; 
  }

  /**
   * Returns the target scope in which this factory should be used - always the current scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
