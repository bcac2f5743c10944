/*
 * Fills the two injected fields of an already constructed EnergyOffersViewModel from a Toothpick
 * scope; the view model's factory calls it right after the constructor.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnergyOffersViewModel__MemberInjector implements MemberInjector<EnergyOffersViewModel> {

  @Override
  public void inject(EnergyOffersViewModel target, Scope scope) {
    target.generalOffersRepository = scope.getInstance(com.zalvonex.edfdata.repository.energyoffer.GeneralOffersRepository.class);
    target.fetchEnergyOffersAemAromUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.energyoffers.FetchEnergyOffersAemAromUseCase.class);
  }

}
