package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector of ShouldDisplayWaitingScreenLoadCurveUseCase, in the generated form its
 * factory names: the use case has no injected member, so nothing is set.
 */
@SuppressWarnings("ALL")
public final class ShouldDisplayWaitingScreenLoadCurveUseCase__MemberInjector implements MemberInjector<ShouldDisplayWaitingScreenLoadCurveUseCase> {
  @Override
  public void inject(ShouldDisplayWaitingScreenLoadCurveUseCase target, Scope scope) {
  }
}
