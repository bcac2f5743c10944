/*
 * Fills ProfilePopupViewModel's dependency fields from a Toothpick Scope by implementing
 * MemberInjector for that class. inject() asks the scope for each of five use case types and
 * assigns each result to the matching field, so the target must already exist and those fields
 * cannot be private.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase;
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.UpdateDetailedProfileEntityCompatUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePopupViewModel__MemberInjector implements MemberInjector<ProfilePopupViewModel> {
  @Override
  public void inject(ProfilePopupViewModel target, Scope scope) {
    // Each getInstance call is resolved by the given scope, in the order shown.
    target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
    target.getDetailedProfileUseCase = scope.getInstance(GetDetailedProfileUseCase.class);
    target.clearProfileUseCase = scope.getInstance(ClearProfileUseCase.class);
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
    target.updateDetailedProfileEntityCompatUseCase = scope.getInstance(UpdateDetailedProfileEntityCompatUseCase.class);
  }
}
