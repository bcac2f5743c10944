/*
 * Sets the one field of a TariffOptionHpHcViewModel that comes from the scope, its repartition use
 * case, by asking the Toothpick scope passed to inject for an instance of that class.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc;

import com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc.ObserveTariffOptionRepartitionEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the fields of {@link TariffOptionHpHcViewModel}: its repartition use case.
 */
public final class TariffOptionHpHcViewModel__MemberInjector
    implements MemberInjector<TariffOptionHpHcViewModel> {
  @Override
  public void inject(TariffOptionHpHcViewModel target, Scope scope) {
    target.observeTariffOptionRepartitionEntityUseCase = scope.getInstance(ObserveTariffOptionRepartitionEntityUseCase.class);
  }
}
