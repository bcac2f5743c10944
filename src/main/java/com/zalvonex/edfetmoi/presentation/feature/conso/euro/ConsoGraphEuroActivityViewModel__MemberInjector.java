package com.zalvonex.edfetmoi.presentation.feature.conso.euro;

import com.zalvonex.edfetmoi.domain.usecase.conso.GetElecSupplyContractChangesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.GetGasSupplyContractChangesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetSortedEntriesByYearUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.IsProjectionFinDeMoisAfficheActiveUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tariffhistory.GetTariffHistoryUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Assigns the five use cases the euro graph's activity view model reads (its lateinit fields),
 * each resolved from the scope; the others it resolves itself from Koin.
 */
public final class ConsoGraphEuroActivityViewModel__MemberInjector implements MemberInjector<ConsoGraphEuroActivityViewModel> {
  @Override
  public void inject(ConsoGraphEuroActivityViewModel target, Scope scope) {
    target.getElecSupplyContractChangesUseCase = scope.getInstance(GetElecSupplyContractChangesUseCase.class);
    target.getGasSupplyContractChangesUseCase = scope.getInstance(GetGasSupplyContractChangesUseCase.class);
    target.getSortedEntriesByYearUseCase = scope.getInstance(GetSortedEntriesByYearUseCase.class);
    target.getTariffHistoryUseCase = scope.getInstance(GetTariffHistoryUseCase.class);
    target.isProjectionFinDeMoisActiveUseCase = scope.getInstance(IsProjectionFinDeMoisAfficheActiveUseCase.class);
  }
}
