/*
 * Sets the view model's two use-case fields from the scope: one that gets the detailed profile and
 * one that builds the profile conso popup text.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre;

import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.BuildProfileConsoPopupTextUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class EquilibreProfileViewModel__MemberInjector implements MemberInjector<EquilibreProfileViewModel> {

  @Override
  public void inject(EquilibreProfileViewModel target, Scope scope) {
    target.getDetailedProfileUseCase = scope.getInstance(GetDetailedProfileUseCase.class);
    target.buildProfileConsoPopupTextUseCase = scope.getInstance(BuildProfileConsoPopupTextUseCase.class);
  }

}
