/*
 * Sets the two dependency fields of a GetAutomaticSubscriptionToEquilibreUseCase, the Equilibre
 * repository and the trade-agreement list use case, by asking the given scope for each type; the
 * factory calls this right after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre;

import com.zalvonex.edfdata.repository.equilibre.EquilibreRepository;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetTradeAgreementListUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetAutomaticSubscriptionToEquilibreUseCase__MemberInjector implements MemberInjector<GetAutomaticSubscriptionToEquilibreUseCase> {
  @Override public void inject(GetAutomaticSubscriptionToEquilibreUseCase gasteuc, Scope scope) {
    gasteuc.equilibreRepository = scope.getInstance(EquilibreRepository.class);
    gasteuc.getTradeAgreementListUseCase = scope.getInstance(GetTradeAgreementListUseCase.class);
  }
}
