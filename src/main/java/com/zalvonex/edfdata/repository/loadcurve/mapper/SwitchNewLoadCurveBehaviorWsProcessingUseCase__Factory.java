/*
 * Builds SwitchNewLoadCurveBehaviorWsProcessingUseCase objects for Toothpick. createInstance calls
 * the no-argument constructor and then passes the object to the member injector, which fills its
 * fields from the scope before the object is returned. Every annotation flag returns false and
 * getTargetScope returns the scope unchanged, so each request creates a new, unscoped instance.
 */
package com.zalvonex.edfdata.repository.loadcurve.mapper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SwitchNewLoadCurveBehaviorWsProcessingUseCase__Factory implements Factory<SwitchNewLoadCurveBehaviorWsProcessingUseCase> {
  /**
   * This one injector is shared by all createInstance calls on this factory, and it is what sets
   * the two dependency fields.
   */
  public MemberInjector<SwitchNewLoadCurveBehaviorWsProcessingUseCase> memberInjector = new SwitchNewLoadCurveBehaviorWsProcessingUseCase__MemberInjector();

  @Override public SwitchNewLoadCurveBehaviorWsProcessingUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SwitchNewLoadCurveBehaviorWsProcessingUseCase switchNewLoadCurveBehaviorWsProcessingUseCase = new SwitchNewLoadCurveBehaviorWsProcessingUseCase();
    // Injection has to happen before the return, or callers would get an object whose dependency
    // fields are still null.
    memberInjector.inject(switchNewLoadCurveBehaviorWsProcessingUseCase, scope);
    return switchNewLoadCurveBehaviorWsProcessingUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
