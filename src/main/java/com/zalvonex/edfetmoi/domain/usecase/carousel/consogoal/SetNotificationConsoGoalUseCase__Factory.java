/*
 * Toothpick factory for SetNotificationConsoGoalUseCase: it calls the no-argument constructor,
 * then passes the new object to SetNotificationConsoGoalUseCase__MemberInjector to receive the
 * repository and GetConsoGoalUseCase. All annotation queries return false, so Toothpick does not
 * treat the type as a singleton or bind it to a particular scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SetNotificationConsoGoalUseCase__Factory implements Factory<SetNotificationConsoGoalUseCase> {
  private MemberInjector<SetNotificationConsoGoalUseCase> memberInjector = new SetNotificationConsoGoalUseCase__MemberInjector();

  @Override
  public SetNotificationConsoGoalUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so lookups happen in the requesting scope.
    Scope targetScope = getTargetScope(scope);
    SetNotificationConsoGoalUseCase setNotificationConsoGoalUseCase = new SetNotificationConsoGoalUseCase();
    // The object is returned only after injection, so callers never see unset fields.
    memberInjector.inject(setNotificationConsoGoalUseCase, targetScope);
    return setNotificationConsoGoalUseCase;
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
