/*
 * Sets four use-case fields of a ContractAndServiceViewModel by asking the given Toothpick scope
 * for an instance of each class, one call per field.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts;

import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.GetBillingServicesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.GetEligibilityServicesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.GetPromoRecurrentServicesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the view model's use-case fields from the scope, after the factory built it.
 */
@SuppressWarnings("ALL")
public final class ContractAndServiceViewModel__MemberInjector implements MemberInjector<ContractAndServiceViewModel> {
  /**
   * Every field is read from the one scope passed in, so the instances come from that scope's
   * bindings; a null target throws on the first assignment.
   */
  @Override public void inject(ContractAndServiceViewModel target, Scope scope) {
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
    target.getEligibilityServicesUseCase = scope.getInstance(GetEligibilityServicesUseCase.class);
    target.getBillingServicesUseCase = scope.getInstance(GetBillingServicesUseCase.class);
    target.getPromoRecurrentServicesUseCase = scope.getInstance(GetPromoRecurrentServicesUseCase.class);
  }
}
