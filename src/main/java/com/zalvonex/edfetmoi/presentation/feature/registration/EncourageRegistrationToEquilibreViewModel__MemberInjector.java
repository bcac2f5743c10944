/*
 * Sets the view model's two use-case fields from the given Toothpick scope. The instances it
 * receives are whatever that scope returns from getInstance for each class.
 */
package com.zalvonex.edfetmoi.presentation.feature.registration;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.ResetHasUserClosedPopupUseCase;
import com.zalvonex.edfetmoi.domain.usecase.registration.IsEquilibreSubscribedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class EncourageRegistrationToEquilibreViewModel__MemberInjector implements MemberInjector<EncourageRegistrationToEquilibreViewModel> {
  @Override
  public void inject(EncourageRegistrationToEquilibreViewModel target, Scope scope) {
    target.resetHasUserClosedPopupUseCase = scope.getInstance(ResetHasUserClosedPopupUseCase.class);
    target.isEquilibreSubscribedUseCase = scope.getInstance(IsEquilibreSubscribedUseCase.class);
  }
}
