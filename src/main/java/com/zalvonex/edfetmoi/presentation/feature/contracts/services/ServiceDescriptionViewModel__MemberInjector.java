/*
 * Fills the four use-case fields of a ServiceDescriptionViewModel from a Toothpick scope; the
 * factory calls it right after constructing the view model with its Application.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactsServicesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceDescriptionViewModel__MemberInjector implements MemberInjector<ServiceDescriptionViewModel> {
  /**
   * The fields are assigned directly, so they must stay visible to this package. Each getInstance
   * call resolves against the scope the factory passes in, and no field depends on another.
   */
  @Override public void inject(ServiceDescriptionViewModel target, Scope scope) {
    target.getContactServiceUseCase = scope.getInstance(GetContactsServicesUseCase.class);
    target.isContactServiceOpenedUseCase = scope.getInstance(IsContactServiceOpenedUseCase.class);
    target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
  }
}
