package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata;

import toothpick.MemberInjector;
import toothpick.Scope;

// This file was and should be automatically generated
public final class ProfileAccessDataViewModel__MemberInjector implements MemberInjector<ProfileAccessDataViewModel> {
  /**
   * Assigns the view model's lateinit use cases after construction (saveRememberMeChoice needs
   * saveRememberMeChoiceUseCase).
   */
  @Override
  public void inject(ProfileAccessDataViewModel target, Scope scope) {
    target.saveRememberMeChoiceUseCase = (com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase.class);
    target.getCurrentHomePageUseCase = (com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase.class);
  }
}
