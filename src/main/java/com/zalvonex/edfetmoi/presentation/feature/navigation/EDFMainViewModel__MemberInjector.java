/*
 * Fills the five use-case fields of an EDFMainViewModel that already exists, looking each type up
 * in the given scope. The factory calls it right after construction, with the same scope it took
 * the Application from.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.interstitial.GetBusinessOperationsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFMainViewModel__MemberInjector implements MemberInjector<EDFMainViewModel> {
  @Override
  public void inject(EDFMainViewModel target, Scope scope) {
    // Fields are assigned directly, so they must not be private. Lookups run in this order, so if
    // one throws, the fields above it are already set and those below are not.
    target.getBusinessOperationsUseCase = scope.getInstance(GetBusinessOperationsUseCase.class);
    target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
    target.clearProfileUseCase = scope.getInstance(ClearProfileUseCase.class);
    target.getConsentPopupViewStateUseCase = scope.getInstance(GetConsentPopupViewStateUseCase.class);
  }
}
