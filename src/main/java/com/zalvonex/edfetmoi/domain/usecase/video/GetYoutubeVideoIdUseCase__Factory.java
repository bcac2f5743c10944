/*
 * Toothpick factory for GetYoutubeVideoIdUseCase, which is built with a no-argument constructor
 * and needs no member injection. Because every annotation check returns false, each scope lookup
 * produces a new instance. The image-URL use case receives one of these through its member
 * injector.
 */
package com.zalvonex.edfetmoi.domain.usecase.video;

import toothpick.Factory;
import toothpick.Scope;

public final class GetYoutubeVideoIdUseCase__Factory implements Factory<GetYoutubeVideoIdUseCase> {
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
  public GetYoutubeVideoIdUseCase createInstance(Scope scope) {
    com.zalvonex.edfetmoi.domain.usecase.video.GetYoutubeVideoIdUseCase getYoutubeVideoIdUseCase = new com.zalvonex.edfetmoi.domain.usecase.video.GetYoutubeVideoIdUseCase();
    return getYoutubeVideoIdUseCase; 
  }

  /**
   * Returns the target scope in which this factory should be used - always the current scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
