/*
 * Creates EquilibreLoadingBeforeRedirectionViewModel for Toothpick using both constructor and
 * field injection. The Application is fetched from the target scope and passed to the constructor,
 * then the member injector supplies the use case field. The target scope is the caller's scope
 * unchanged, and the five annotation flags are all false. This factory therefore neither ties the
 * view model to a scope nor keeps it as a singleton, and every createInstance call builds a new
 * one.
 */
package com.zalvonex.edfetmoi.presentation.feature.equilibre;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreLoadingBeforeRedirectionViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionViewModel__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Must be resolved before construction because the constructor takes it as its only argument.
    Application application = targetScope.getInstance(Application.class);
    com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionViewModel equilibreLoadingBeforeRedirectionViewModel = new com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionViewModel(application);
    memberInjector.inject(equilibreLoadingBeforeRedirectionViewModel, targetScope);
    return equilibreLoadingBeforeRedirectionViewModel;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
