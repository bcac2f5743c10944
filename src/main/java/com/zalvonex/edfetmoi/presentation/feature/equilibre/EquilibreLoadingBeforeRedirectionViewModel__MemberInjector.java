/*
 * Injects GetEquilibreViewStateUseCase into the view model's getEquilibreViewStateUseCase field
 * from the scope. The factory calls this right after constructing the view model, so the field is
 * still unset while the constructor runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.equilibre;

import com.zalvonex.edfetmoi.domain.usecase.equilibre.GetEquilibreViewStateUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreLoadingBeforeRedirectionViewModel__MemberInjector
    implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionViewModel> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionViewModel target, Scope scope) {
    target.getEquilibreViewStateUseCase = scope.getInstance(GetEquilibreViewStateUseCase.class);
  }
}
