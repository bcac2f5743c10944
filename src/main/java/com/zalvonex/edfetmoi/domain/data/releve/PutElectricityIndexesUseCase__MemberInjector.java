/*
 * Assigns the repository and electricityIndexesDataStore fields of a PutElectricityIndexesUseCase
 * from the Toothpick scope it receives.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore;
import com.zalvonex.edfdata.repository.releve.ReleveRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutElectricityIndexesUseCase__MemberInjector implements MemberInjector<PutElectricityIndexesUseCase> {
  @Override public void inject(PutElectricityIndexesUseCase target, Scope scope) {
    // Each inject call overwrites both fields with whatever the scope currently returns for these
    // two types.
    target.repository = scope.getInstance(ReleveRepository.class);
    target.electricityIndexesDataStore = scope.getInstance(ElectricityIndexesDataStore.class);
  }
}
