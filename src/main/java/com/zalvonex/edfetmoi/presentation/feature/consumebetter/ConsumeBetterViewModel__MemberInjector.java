/*
 * Gives a ConsumeBetterViewModel its single dependency by looking up a GetEcoGesturesUseCase in
 * the given scope and assigning it to the target's field.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter;

import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumeBetterViewModel__MemberInjector implements MemberInjector<ConsumeBetterViewModel> {
  @Override
  public void inject(ConsumeBetterViewModel target, Scope scope) {
    target.getEcoGesturesUseCase = scope.getInstance(GetEcoGesturesUseCase.class);
  }
}
