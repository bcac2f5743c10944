/*
 * Sets the tariffOptionRepository field of ObserveTariffOptionRepartitionEntityUseCase from a
 * Toothpick scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc;

import com.zalvonex.edfdata.repository.tariffoption.TariffOptionRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the repository of {@link ObserveTariffOptionRepartitionEntityUseCase}.
 */
public final class ObserveTariffOptionRepartitionEntityUseCase__MemberInjector
    implements MemberInjector<ObserveTariffOptionRepartitionEntityUseCase> {
  @Override
  public void inject(ObserveTariffOptionRepartitionEntityUseCase target, Scope scope) {
    // Overwrites the field on each call with whatever TariffOptionRepository the given scope
    // binds.
    target.tariffOptionRepository = scope.getInstance(TariffOptionRepository.class);
  }
}
