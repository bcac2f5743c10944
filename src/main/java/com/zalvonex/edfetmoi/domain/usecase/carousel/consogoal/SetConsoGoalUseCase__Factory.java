/*
 * Toothpick factory that builds a SetConsoGoalUseCase with its no-argument constructor and then
 * has SetConsoGoalUseCase__MemberInjector fill its fields. Every annotation query answers false,
 * so the type is treated as neither singleton, releasable nor scoped.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SetConsoGoalUseCase__Factory implements Factory<SetConsoGoalUseCase> {
  private MemberInjector<SetConsoGoalUseCase> memberInjector = new SetConsoGoalUseCase__MemberInjector();

  @Override
  public SetConsoGoalUseCase createInstance(Scope scope) {
    // The target scope is simply the scope passed in, so dependencies resolve from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    SetConsoGoalUseCase setConsoGoalUseCase = new SetConsoGoalUseCase();
    // Injection must follow construction because the fields are set on the finished object.
    memberInjector.inject(setConsoGoalUseCase, targetScope);
    return setConsoGoalUseCase;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
