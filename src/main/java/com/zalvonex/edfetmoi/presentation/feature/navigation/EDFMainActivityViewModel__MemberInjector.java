/*
 * Sets six use-case fields of EDFMainActivityViewModel, each with a single getInstance call on the
 * scope that names the use case's class; the fields stay unset until inject is called.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.ClearAuthenticationPreferenceUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.ejp.UpdateContractAttributesForBatchUseCase;
import com.zalvonex.edfetmoi.domain.usecase.interstitial.GetBusinessOperationsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the Toothpick use-case fields of EDFMainActivityViewModel from the scope (the root scope,
 * from KtpBaseViewModel's constructor); the Koin ones are resolved by the view model itself.
 */
public final class EDFMainActivityViewModel__MemberInjector implements MemberInjector<EDFMainActivityViewModel> {
  /**
   * Only these six fields come from the scope; any field of the view model not listed here is left
   * as the view model sets it.
   */
  @Override
  public void inject(EDFMainActivityViewModel target, Scope scope) {
    target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
    target.updateContractAttributesForBatchUseCase = scope.getInstance(UpdateContractAttributesForBatchUseCase.class);
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
    // This use case and clearProfileUseCase are resolved every time the view model is injected,
    // not only when the user disconnects.
    target.clearAuthenticationPreferenceUseCase = scope.getInstance(ClearAuthenticationPreferenceUseCase.class);
    target.clearProfileUseCase = scope.getInstance(ClearProfileUseCase.class);
    target.getBusinessOperationsUseCase = scope.getInstance(GetBusinessOperationsUseCase.class);
  }
}
