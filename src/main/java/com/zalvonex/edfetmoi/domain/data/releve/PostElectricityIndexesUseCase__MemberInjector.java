/*
 * Fills both fields of a PostElectricityIndexesUseCase by looking up ReleveRepository and
 * ElectricityIndexesDataStore in the given Toothpick scope.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore;
import com.zalvonex.edfdata.repository.releve.ReleveRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PostElectricityIndexesUseCase__MemberInjector implements MemberInjector<PostElectricityIndexesUseCase> {
  @Override public void inject(PostElectricityIndexesUseCase target, Scope scope) {
    // Both lookups use the same scope; the repository is resolved first, then the data store.
    target.repository = scope.getInstance(ReleveRepository.class);
    target.electricityIndexesDataStore = scope.getInstance(ElectricityIndexesDataStore.class);
  }
}
