/*
 * Toothpick fills the relocation view model from its scope, looking up by class, in this order,
 * the use case that builds the screen's view state and the one that builds the relocation banner's
 * display tag.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RelocationViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationViewModel> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationViewModel target, Scope scope) {
    target.getRelocationViewStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.relocation.GetRelocationViewStateUseCase.class);
    target.buildTagShowBannerRelocationUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.relocation.BuildTagShowBannerRelocationUseCase.class);
  }
}
