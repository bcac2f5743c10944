/*
 * Creates CarouselNavigator instances for Toothpick by calling the no-argument constructor and
 * then running CarouselNavigator__MemberInjector on the result with the same scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarouselNavigator__Factory implements Factory<CarouselNavigator> {
  /**
   * One injector per factory, reused for every instance this factory creates.
   */
  private MemberInjector<CarouselNavigator> memberInjector = new CarouselNavigator__MemberInjector();

  @Override public CarouselNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CarouselNavigator carouselNavigator = new CarouselNavigator();
    memberInjector.inject(carouselNavigator, targetScope);
    return carouselNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags are all false, so no scope, singleton or releasable behaviour is declared by this
   * factory.
   */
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
