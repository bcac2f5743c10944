/*
 * Fills four use case fields of a ContactViewModel, looking each one up by class in the given
 * scope. The fields are assigned directly, so they must stay visible to this class, and each type
 * must be obtainable from the scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.contacts;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContactViewModel__MemberInjector implements MemberInjector<ContactViewModel> {
  /**
   * Called by ContactViewModel__Factory right after construction; the fields are set in the order
   * shown.
   */
  @Override public void inject(ContactViewModel target, Scope scope) {
    target.getContactsUseCase = (com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase.class);
    target.hasTelephonyOrSkypeFeatureUseCase = (com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase.class);
    target.isActivatedClaimRequestFeatureUseCase = (com.zalvonex.edfetmoi.domain.usecase.contacts.IsActivatedClaimRequestFeatureUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.contacts.IsActivatedClaimRequestFeatureUseCase.class);
    target.isClaimFeatureActiveUseCase = (com.zalvonex.edfetmoi.domain.usecase.contacts.IsClaimFeatureActiveUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.contacts.IsClaimFeatureActiveUseCase.class);
  }
}
