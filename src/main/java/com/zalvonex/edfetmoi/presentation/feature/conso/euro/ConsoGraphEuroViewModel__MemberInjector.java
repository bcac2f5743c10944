/*
 * Sets eight use-case fields on a ConsoGraphEuroViewModel, each by asking the supplied scope for
 * an instance of the named class and writing it straight into the field.
 * ConsoGraphEuroViewModel__Factory runs this right after the constructor, so these fields are
 * still unset while the constructor runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro;

import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetConsoBillProjectionUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetMonthlyDataByEnergyUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetSortedEntriesByYearUseCase;
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase;
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecYearlyElecEnergyUseCase;
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.IsProjectionFinDeMoisAfficheActiveUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tariffhistory.GetTariffHistoryUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGraphEuroViewModel__MemberInjector implements MemberInjector<ConsoGraphEuroViewModel> {
  @Override
  public void inject(ConsoGraphEuroViewModel target, Scope scope) {
    // The lookups do not depend on one another, so their order carries no meaning.
    target.getTariffHistoryUseCase = scope.getInstance(GetTariffHistoryUseCase.class);
    target.getConsoBillProjectionUseCase = scope.getInstance(GetConsoBillProjectionUseCase.class);
    target.getMonthlyDataByEnergyUseCase = scope.getInstance(GetMonthlyDataByEnergyUseCase.class);
    target.getMonthlyElecConsumptionUseCase = scope.getInstance(GetMonthlyElecConsumptionUseCase.class);
    target.buildBcElecMonthlyElecEnergyUseCase = scope.getInstance(BuildBcElecMonthlyElecEnergyUseCase.class);
    target.buildBcElecYearlyElecEnergyUseCase = scope.getInstance(BuildBcElecYearlyElecEnergyUseCase.class);
    // The field name drops the Affiche part of the class it receives, so search by class name, not
    // field name, when tracing this dependency.
    target.isProjectionFinDeMoisActiveUseCase = scope.getInstance(IsProjectionFinDeMoisAfficheActiveUseCase.class);
    target.getSortedEntriesByYearUseCase = scope.getInstance(GetSortedEntriesByYearUseCase.class);
  }
}
