/*
 * Sets the releveRepository and gasIndexesDataStore of a PutGasIndexUseCase by asking the given
 * Toothpick scope for a ReleveRepository and a GasIndexesDataStore.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfdata.repository.indexes.local.GasIndexesDataStore;
import com.zalvonex.edfdata.repository.releve.ReleveRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutGasIndexUseCase__MemberInjector implements MemberInjector<PutGasIndexUseCase> {
  @Override public void inject(PutGasIndexUseCase target, Scope scope) {
    // The repository is looked up before the data store.
    target.releveRepository = scope.getInstance(ReleveRepository.class);
    target.gasIndexesDataStore = scope.getInstance(GasIndexesDataStore.class);
  }
}
