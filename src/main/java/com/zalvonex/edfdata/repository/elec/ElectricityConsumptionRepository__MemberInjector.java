/*
 * Toothpick member injector for ElectricityConsumptionRepository: it resolves the stickers request
 * and the merge use case from the given scope by their classes. The Koin-built
 * ElectricityConsumptionRepositoryImpl sets the same two fields in its init block instead.
 */
package com.zalvonex.edfdata.repository.elec;

import com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElecConsumptionsAndStatusUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ElectricityConsumptionRepository__MemberInjector implements MemberInjector<ElectricityConsumptionRepository> {
  /**
   * The two Toothpick fields; the other dependencies of the repository come from Koin.
   */
  @Override
  public void inject(ElectricityConsumptionRepository target, Scope scope) {
    target.getDailyStickersRequest = scope.getInstance(GetDailyStickersRequest.class);
    target.mergeElectricityConsumptionsAndStatusUseCase = scope.getInstance(MergeElecConsumptionsAndStatusUseCase.class);
  }
}
