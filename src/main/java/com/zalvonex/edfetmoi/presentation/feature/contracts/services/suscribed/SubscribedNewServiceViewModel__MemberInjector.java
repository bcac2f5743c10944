/*
 * Fills eight use-case fields on a SubscribedNewServiceViewModel by looking each class up in the
 * scope that the factory passes after construction. Each result is assigned directly to its field,
 * so the target's fields must be non-private.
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

public final class SubscribedNewServiceViewModel__MemberInjector implements MemberInjector<SubscribedNewServiceViewModel> {
  @Override
  public void inject(SubscribedNewServiceViewModel target, Scope scope) {
    // The field is named getContactServiceUseCase while the class it receives is
    // GetContactsServicesUseCase, so search by class name when tracing where contact services come
    // from.
    target.getContactServiceUseCase = scope.getInstance(GetContactsServicesUseCase.class);
    // SubscriptionServiceViewModel__MemberInjector also requests IsContactServiceOpenedUseCase and
    // HasTelephonyOrSkypeFeatureUseCase. Whether both view models share one instance depends on
    // how the scope binds these classes.
    target.isContactServiceOpenedUseCase = scope.getInstance(IsContactServiceOpenedUseCase.class);
    target.buildSubscribedServiceEntityFromServiceUseCase = scope.getInstance(BuildSubscribedServiceEntityFromServiceUseCase.class);
    target.getPromoRecurrentServicesUseCase = scope.getInstance(GetPromoRecurrentServicesUseCase.class);
    target.filterPromoRecurrentServiceUseCase = scope.getInstance(FilterPromoRecurrentServiceUseCase.class);
    target.formatAmountNumberUseCase = scope.getInstance(FormatAmountNumberUseCase.class);
    target.parseDateToStringUseCase = scope.getInstance(ParseDateToStringUseCase.class);
    target.hasTelephonyOrSkypeFeatureUseCase = scope.getInstance(HasTelephonyOrSkypeFeatureUseCase.class);
  }
}
