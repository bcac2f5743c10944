package com.zalvonex.edfetmoi.presentation.feature.energydonation;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector of the energy-donation screen: its view model and navigator from the
 * screen's module.
 */
public final class EnergyDonationFragment__MemberInjector implements MemberInjector<EnergyDonationFragment> {
  @Override
  public void inject(EnergyDonationFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IEnergyDonationContract.ViewModel.class);
    target.navigator = scope.getInstance(IEnergyDonationContract.ViewNavigator.class);
  }
}
