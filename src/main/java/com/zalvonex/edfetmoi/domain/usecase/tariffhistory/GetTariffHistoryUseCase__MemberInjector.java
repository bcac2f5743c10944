/*
 * Fills the use case's lateinit repository field from a Toothpick scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffhistory;

import com.zalvonex.edfdata.repository.tariffchanges.TariffChangesRepository;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetTariffHistoryUseCase__MemberInjector implements MemberInjector<GetTariffHistoryUseCase> {
  @Override
  public void inject(GetTariffHistoryUseCase target, Scope scope) {
    // Resolved from the scope the factory passes, its target scope.
    target.tariffsChangesRepository = scope.getInstance(TariffChangesRepository.class);
  }
}
