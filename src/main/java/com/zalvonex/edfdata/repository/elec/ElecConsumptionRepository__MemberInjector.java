/*
 * Assigns five fields of ElecConsumptionRepository directly, each from scope.getInstance of its
 * declared type. Because the assignment is direct, those fields must stay non-private and
 * reachable from this package.
 */
package com.zalvonex.edfdata.repository.elec;

import com.zalvonex.edfdata.repository.elec.local.ElecConsumptionDataStore;
import com.zalvonex.edfdata.repository.elec.remote.GetSmartDailyElecConsumptionsRequest;
import com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElecConsumptionsAndStatusUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ElecConsumptionRepository__MemberInjector implements MemberInjector<ElecConsumptionRepository> {
  @Override
  public void inject(ElecConsumptionRepository target, Scope scope) {
    // Each getInstance call goes through that type's own factory. If one of them throws, the
    // fields assigned after it stay unset, so the order of these assignments matters when a
    // binding is missing.
    target.getEnergyConsentTypeUseCase = scope.getInstance(GetEnergyConsentTypeUseCase.class);
    target.elecConsumptionsDataStore = scope.getInstance(ElecConsumptionDataStore.class);
    target.getSmartDailyElecConsumptionsRequest = scope.getInstance(GetSmartDailyElecConsumptionsRequest.class);
    target.getDailyStickersRequest = scope.getInstance(GetDailyStickersRequest.class);
    target.mergeElecConsumptionsAndStatusUseCase = scope.getInstance(MergeElecConsumptionsAndStatusUseCase.class);
  }
}
