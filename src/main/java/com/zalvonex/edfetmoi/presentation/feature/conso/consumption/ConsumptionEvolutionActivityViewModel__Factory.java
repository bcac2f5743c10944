/*
 * Toothpick factory that creates ConsumptionEvolutionActivityViewModel. It reads the Application
 * from the scope it receives, passes it to the constructor, then runs the member injector over the
 * new object in that same scope. Every annotation query returns false, so the factory binds the
 * object to no scope and builds a fresh instance on each call.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumption;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionEvolutionActivityViewModel__Factory implements Factory<ConsumptionEvolutionActivityViewModel> {
  private MemberInjector<ConsumptionEvolutionActivityViewModel> memberInjector = new ConsumptionEvolutionActivityViewModel__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ConsumptionEvolutionActivityViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, unchanged, so dependencies come from wherever
    // the request was made.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConsumptionEvolutionActivityViewModel consumptionEvolutionActivityViewModel = new ConsumptionEvolutionActivityViewModel(application);
    // Members are injected only once the constructor has returned; anything the constructor does
    // cannot use them yet.
    memberInjector.inject(consumptionEvolutionActivityViewModel, targetScope);
    return consumptionEvolutionActivityViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These false flags tell Toothpick the class carries no singleton, releasable or scope
   * annotation, so the factory does not cache the result.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
