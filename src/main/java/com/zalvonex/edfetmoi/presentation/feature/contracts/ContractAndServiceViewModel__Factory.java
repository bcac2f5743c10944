/*
 * Toothpick factory for ContractAndServiceViewModel: the Application comes from the scope and goes
 * to the constructor. ContractAndServiceViewModel__MemberInjector then fills the remaining fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContractAndServiceViewModel__Factory implements Factory<ContractAndServiceViewModel> {
  /**
   * A single injector instance is kept for the factory's lifetime and reused on every call.
   */
  private MemberInjector<ContractAndServiceViewModel> memberInjector = new ContractAndServiceViewModel__MemberInjector();

  @Override public ContractAndServiceViewModel createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ContractAndServiceViewModel contractAndServiceViewModel = new ContractAndServiceViewModel(application);
    // Runs after the constructor returns, so injected fields are unavailable inside the
    // constructor.
    memberInjector.inject(contractAndServiceViewModel, targetScope);
    return contractAndServiceViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  
  }

  /**
   * All flags are false, declaring no scope, singleton or releasable setting.
   */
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
