/*
 * Builds a RelocationViewModel. It fetches the Application from the scope for the constructor,
 * then lets RelocationViewModel__MemberInjector fill the remaining fields from that scope. Each
 * createInstance call makes a new object.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RelocationViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationViewModel__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be obtainable from the target scope, since the object cannot be
    // constructed without it.
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationViewModel relocationViewModel = new com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationViewModel(application);
    memberInjector.inject(relocationViewModel, targetScope);
    return relocationViewModel;
  }

  /**
   * All these flags return false, so the type is marked neither singleton, scoped nor releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
