/*
 * Fills the dependency fields of an already built SubscribedNewServiceActivityViewModel from a
 * Toothpick scope. Each of the eight use-case fields gets the instance the scope resolves for that
 * use-case class. The injector never creates the view model: a caller constructs the target first
 * and then passes it here with the scope to read from.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import com.zalvonex.edfetmoi.domain.usecase.common.FormatAmountNumberUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactsServicesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contracts.BuildSubscribedServiceEntityFromServiceUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contracts.FilterPromoRecurrentServiceUseCase;
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.GetPromoRecurrentServicesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SubscribedNewServiceActivityViewModel__MemberInjector implements
    MemberInjector<SubscribedNewServiceActivityViewModel> {
  /**
   * Fields are assigned one by one, in the order written. If a getInstance call throws, the fields
   * above it stay set and the ones below it keep their previous values.
   */
  @Override public void inject(SubscribedNewServiceActivityViewModel target, Scope scope) {
    target.getContactServiceUseCase = scope.getInstance(GetContactsServicesUseCase.class);
    target.isContactServiceOpenedUseCase = scope.getInstance(IsContactServiceOpenedUseCase.class);
    target.buildSubscribedServiceEntityFromServiceUseCase = scope.getInstance(BuildSubscribedServiceEntityFromServiceUseCase.class);
    target.getPromoRecurrentServicesUseCase = scope.getInstance(GetPromoRecurrentServicesUseCase.class);
    target.filterPromoRecurrentServiceUseCase = scope.getInstance(FilterPromoRecurrentServiceUseCase.class);
    target.formatAmountNumberUseCase = scope.getInstance(FormatAmountNumberUseCase.class);
    target.parseDateToStringUseCase = scope.getInstance(ParseDateToStringUseCase.class);
    target.hasTelephonyOrSkypeFeatureUseCase = scope.getInstance(HasTelephonyOrSkypeFeatureUseCase.class);
  }
}
