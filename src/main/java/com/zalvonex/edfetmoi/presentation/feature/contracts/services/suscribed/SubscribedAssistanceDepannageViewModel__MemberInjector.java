/*
 * Sets the eight use-case fields of SubscribedAssistanceDepannageViewModel from one scope. These
 * cover contact services, subscribed-service building, recurring promotions and their filter,
 * amount and date formatting, and a telephony feature check.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import com.zalvonex.edfetmoi.domain.usecase.common.FormatAmountNumberUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactsServicesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedAssistanceDepannageViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel target, Scope scope) {
    // Each lookup is independent of the others; if one throws, the fields after it stay unset.
    target.getContactServiceUseCase = scope.getInstance(GetContactsServicesUseCase.class);
    target.isContactServiceOpenedUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase.class);
    target.buildSubscribedServiceEntityFromServiceUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.contracts.BuildSubscribedServiceEntityFromServiceUseCase.class);
    target.getPromoRecurrentServicesUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.service.GetPromoRecurrentServicesUseCase.class);
    target.filterPromoRecurrentServiceForAssitanceDepannageUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.contracts.FilterPromoRecurrentServiceForAssitanceDepannageUseCase.class);
    // FormatAmountNumberUseCase comes from the same scope as the rest; no field here is injected
    // lazily or through a provider.
    target.formatAmountNumberUseCase = scope.getInstance(FormatAmountNumberUseCase.class);
    target.parseDateToStringUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase.class);
    target.hasTelephonyOrSkypeFeatureUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase.class);
  }
}
