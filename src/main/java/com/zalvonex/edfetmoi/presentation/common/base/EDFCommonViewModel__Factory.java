/*
 * Builds an EDFCommonViewModel for Toothpick. createInstance resolves the scope through
 * getTargetScope, constructs the view model with the Application taken from that scope, and then
 * hands the object to the member injector to fill its fields. Every annotation flag returns false,
 * so the view model is not marked as a singleton, releasable or scoped binding.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFCommonViewModel__Factory implements Factory<EDFCommonViewModel> {
  /**
   * Fields are set through this injector after construction, because the constructor only receives
   * the Application.
   */
  public MemberInjector<EDFCommonViewModel> memberInjector = new EDFCommonViewModel__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public EDFCommonViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EDFCommonViewModel edfCommonViewModel = new EDFCommonViewModel(targetScope.getInstance(Application.class));
    // Injection has to follow construction. Skipping it would leave the view model's use case
    // fields unset.
    memberInjector.inject(edfCommonViewModel, targetScope);
    return edfCommonViewModel;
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
