/*
 * Toothpick factory for SimilarHomeInducementViewModel: it resolves the Application and constructs
 * the view model with it. It then runs SimilarHomeInducementViewModel__MemberInjector to set
 * getCurrentYearUseCase from the same scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarHomeInducementViewModel__Factory implements Factory<SimilarHomeInducementViewModel> {
  /**
   * The injector is created once with the factory and shared by every createInstance call.
   */
  private MemberInjector<SimilarHomeInducementViewModel> memberInjector = new SimilarHomeInducementViewModel__MemberInjector();

  @Override public SimilarHomeInducementViewModel createInstance(Scope scope) {

    // The target scope is the given scope itself, so no other scope is consulted.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SimilarHomeInducementViewModel similarHomeInducementViewModel = new SimilarHomeInducementViewModel(application);
    // Injection follows construction, so getCurrentYearUseCase is not yet set while the
    // constructor runs.
    memberInjector.inject(similarHomeInducementViewModel, targetScope);
    return similarHomeInducementViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
