/*
 * Fills the three use case fields of an EDFCommonViewModel from a Toothpick scope. The factory
 * calls it right after the view model's constructor runs. Each field is looked up by its class in
 * the scope passed in, so all three types must resolve there.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFCommonViewModel__MemberInjector implements MemberInjector<EDFCommonViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(EDFCommonViewModel target, Scope scope) {
    // Lookups run in order. If one throws, the fields after it stay unset.
    target.isFeatureCompareSimilarHomeAvailableUseCase = scope.getInstance(IsFeatureCompareSimilarHomeAvailableUseCase.class);
    target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
  }
}
