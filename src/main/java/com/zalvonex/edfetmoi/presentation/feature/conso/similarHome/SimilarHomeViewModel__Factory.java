/*
 * Toothpick factory for SimilarHomeViewModel: it takes the Application from the scope and passes
 * it to the constructor. It then lets SimilarHomeViewModel__MemberInjector fill the remaining
 * fields from the same scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarHomeViewModel__Factory implements Factory<SimilarHomeViewModel> {
  private MemberInjector<SimilarHomeViewModel> memberInjector = new SimilarHomeViewModel__MemberInjector();

  @Override public SimilarHomeViewModel createInstance(Scope scope) {

    // getTargetScope returns the given scope unchanged, so the Application lookup and the field
    // injection both use the caller's scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SimilarHomeViewModel similarHomeViewModel = new SimilarHomeViewModel(application);
    // Injection runs only after construction, so injected values are not yet available inside the
    // constructor.
    memberInjector.inject(similarHomeViewModel, targetScope);
    return similarHomeViewModel;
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
