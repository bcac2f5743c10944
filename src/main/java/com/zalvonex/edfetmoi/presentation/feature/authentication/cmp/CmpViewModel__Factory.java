/*
 * Builds a CmpViewModel for Toothpick. createInstance takes the Application from the resolved
 * scope for the constructor, then passes the new object and the same scope to the member injector,
 * which sets its use case fields. All annotation flags are false, so no singleton, releasable or
 * scope marking applies.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CmpViewModel__Factory implements Factory<CmpViewModel> {
  public MemberInjector<CmpViewModel> memberInjector = new CmpViewModel__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public CmpViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CmpViewModel cmpViewModel = new CmpViewModel(targetScope.getInstance(Application.class));
    // Fields are injected only after construction, so they are still unset while the constructor
    // runs.
    memberInjector.inject(cmpViewModel, targetScope);
    return cmpViewModel;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
