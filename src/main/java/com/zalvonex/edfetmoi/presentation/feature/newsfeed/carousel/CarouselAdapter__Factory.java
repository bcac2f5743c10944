/*
 * Creates CarouselAdapter instances for Toothpick: a plain constructor call followed by member
 * injection, which sets the adapter's click listener from the same scope. All annotation flags are
 * false, so no scoping or singleton caching is declared here.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarouselAdapter__Factory implements Factory<CarouselAdapter> {
  private MemberInjector<CarouselAdapter> memberInjector = new CarouselAdapter__MemberInjector();

  @Override public CarouselAdapter createInstance(Scope scope) {
    // Returns the passed scope unchanged, so dependencies resolve from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    CarouselAdapter carouselAdapter = new CarouselAdapter();
    memberInjector.inject(carouselAdapter, targetScope);
    return carouselAdapter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
