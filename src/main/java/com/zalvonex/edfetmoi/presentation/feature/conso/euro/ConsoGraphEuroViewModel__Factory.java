/*
 * Creates a ConsoGraphEuroViewModel for Toothpick by fetching the Application from the scope and
 * calling the constructor with it. It then runs ConsoGraphEuroViewModel__MemberInjector to set the
 * eight use-case fields from the same scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGraphEuroViewModel__Factory implements Factory<ConsoGraphEuroViewModel> {
  public MemberInjector<ConsoGraphEuroViewModel> memberInjector = new ConsoGraphEuroViewModel__MemberInjector();

  @Override public ConsoGraphEuroViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConsoGraphEuroViewModel consoGraphEuroViewModel =     new ConsoGraphEuroViewModel(application);
    memberInjector.inject(consoGraphEuroViewModel, targetScope);
    return consoGraphEuroViewModel;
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

  /**
   * Returns the caller's scope unchanged, so the Application and every injected use case are
   * looked up there and not in a parent or annotated scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
