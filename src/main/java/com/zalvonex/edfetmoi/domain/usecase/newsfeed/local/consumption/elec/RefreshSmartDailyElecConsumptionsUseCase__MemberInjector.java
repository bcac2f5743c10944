package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec;

import com.zalvonex.edfdata.repository.elec.ElecConsumptionRepository;
import java.lang.Override;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the injected field of RefreshSmartDailyElecConsumptionsUseCase from the scope that its factory passes.
 */
public final class RefreshSmartDailyElecConsumptionsUseCase__MemberInjector implements MemberInjector<RefreshSmartDailyElecConsumptionsUseCase> {
  @Override
  public void inject(RefreshSmartDailyElecConsumptionsUseCase target, Scope scope) {
    target.elecConsumptionRepository = scope.getInstance(ElecConsumptionRepository.class);
  }
}
