package com.zalvonex.edfetmoi.presentation.feature.energydonation;

import com.zalvonex.edfetmoi.domain.usecase.energydonation.GetEnergyDonationViewStateUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector of the energy-donation view model (KtpBaseViewModel injects from the
 * root scope before the view model's init reads its use case).
 */
public final class EnergyDonationViewModel__MemberInjector implements MemberInjector<EnergyDonationViewModel> {
  @Override
  public void inject(EnergyDonationViewModel target, Scope scope) {
    target.getEnergyDonationViewStateUseCase = scope.getInstance(GetEnergyDonationViewStateUseCase.class);
  }
}
