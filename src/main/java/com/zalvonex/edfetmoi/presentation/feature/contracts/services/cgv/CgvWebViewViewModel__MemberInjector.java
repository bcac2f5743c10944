/*
 * Fills the view model's use case field from the scope after construction, so code running in the
 * constructor still sees that field unset.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv;

import com.zalvonex.edfetmoi.domain.usecase.contract.service.GetUrlElectronicBillCguUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CgvWebViewViewModel__MemberInjector implements MemberInjector<CgvWebViewViewModel> {

  @Override
  public void inject(CgvWebViewViewModel target, Scope scope) {
    target.getUrlElectronicBillCguUseCase = scope.getInstance(GetUrlElectronicBillCguUseCase.class);
  }
}
