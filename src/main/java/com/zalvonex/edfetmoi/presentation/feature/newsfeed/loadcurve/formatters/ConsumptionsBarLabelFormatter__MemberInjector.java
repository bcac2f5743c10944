/*
 * Fills the use-case field of a ConsumptionsBarLabelFormatter from the given scope. It assigns the
 * field directly, so that field must stay visible to this package.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters;

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetConsumptionFormattedValueUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionsBarLabelFormatter__MemberInjector implements MemberInjector<ConsumptionsBarLabelFormatter> {
  @Override public void inject(ConsumptionsBarLabelFormatter target, Scope scope) {
    target.getConsumptionFormattedValueUseCase = scope.getInstance(GetConsumptionFormattedValueUseCase.class);
  }
}
