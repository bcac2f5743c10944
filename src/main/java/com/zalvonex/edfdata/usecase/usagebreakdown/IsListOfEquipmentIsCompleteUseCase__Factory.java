/*
 * Supplies IsListOfEquipmentIsCompleteUseCase to Toothpick. createInstance returns a new instance
 * on each call and has nothing to inject, getTargetScope keeps the caller's scope, and every
 * annotation query answers false, so no scoping, singleton or release rule applies.
 */
package com.zalvonex.edfdata.usecase.usagebreakdown;

import toothpick.Factory;
import toothpick.Scope;

public final class IsListOfEquipmentIsCompleteUseCase__Factory implements Factory<IsListOfEquipmentIsCompleteUseCase> {
  @Override
  public IsListOfEquipmentIsCompleteUseCase createInstance(Scope scope) {
    return new IsListOfEquipmentIsCompleteUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
