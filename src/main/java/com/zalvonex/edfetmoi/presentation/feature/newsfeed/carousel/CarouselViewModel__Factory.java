/*
 * Builds a CarouselViewModel in two phases: the Application is resolved from the scope and passed
 * to the constructor, then member injection fills the remaining fields from that same scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarouselViewModel__Factory implements Factory<CarouselViewModel> {
  private MemberInjector<CarouselViewModel> memberInjector = new CarouselViewModel__MemberInjector();

  @Override public CarouselViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Constructor dependencies must be resolved before the object exists, so the Application
    // binding has to be reachable from this scope or a parent.
    Application application = targetScope.getInstance(Application.class);
    CarouselViewModel carouselViewModel = new CarouselViewModel(application);
    memberInjector.inject(carouselViewModel, targetScope);
    return carouselViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags false: no scope or singleton declared.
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
