/*
 * Builds EnergyOffersViewModel instances for the Toothpick injector: createInstance takes the
 * Application from the scope for the constructor, then hands the new object to
 * EnergyOffersViewModel__MemberInjector to fill its fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnergyOffersViewModel__Factory implements Factory<EnergyOffersViewModel> {

  public MemberInjector<EnergyOffersViewModel> memberInjector = new EnergyOffersViewModel__MemberInjector();

  @Override
  public EnergyOffersViewModel createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so the constructor argument and the fields
    // all resolve there.
    scope = getTargetScope(scope);
    EnergyOffersViewModel energyOffersViewModel =
        new EnergyOffersViewModel(scope.getInstance(android.app.Application.class));
    memberInjector.inject(energyOffersViewModel, scope);
    return energyOffersViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks answer false, so the view model is unscoped and each createInstance
   * call builds a new one.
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
