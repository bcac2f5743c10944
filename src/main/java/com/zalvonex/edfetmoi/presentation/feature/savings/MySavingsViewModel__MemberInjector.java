/*
 * Sets the view model's getSavingsViewStateUseCase field to the GetSavingsContentViewStateUseCase
 * instance found in the scope; the field and type names differ.
 */
package com.zalvonex.edfetmoi.presentation.feature.savings;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MySavingsViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsViewModel> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsViewModel target, Scope scope) {
    target.getSavingsViewStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.savings.GetSavingsContentViewStateUseCase.class);
  }
}
