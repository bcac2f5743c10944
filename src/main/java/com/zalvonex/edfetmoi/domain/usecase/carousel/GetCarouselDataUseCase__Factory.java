/*
 * Toothpick factory for GetCarouselDataUseCase: createInstance builds it with the no-argument
 * constructor and sets no fields, in the scope it is asked from. Every annotation flag returns
 * false, so no scope keeps the result and each request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetCarouselDataUseCase__Factory implements Factory<GetCarouselDataUseCase> {

  @Override public GetCarouselDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetCarouselDataUseCase getCarouselDataUseCase = new GetCarouselDataUseCase();
    return getCarouselDataUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
