/*
 * Wires ElectricityIndexesRepository with a GetElectricityIndexesRequest and an
 * ElectricityIndexesDataStore taken from the scope its factory passes in, which is the root scope.
 */
package com.zalvonex.edfdata.repository.indexes;

import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore;
import com.zalvonex.edfdata.repository.indexes.remote.GetElectricityIndexesRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ElectricityIndexesRepository__MemberInjector implements MemberInjector<ElectricityIndexesRepository> {
  @Override
  public void inject(ElectricityIndexesRepository target, Scope scope) {
    target.getElectricityIndexesRequest = scope.getInstance(GetElectricityIndexesRequest.class);
    // The data store's own factory also targets the root scope as a singleton, so this yields the
    // shared store.
    target.electricityIndexesDataStore = scope.getInstance(ElectricityIndexesDataStore.class);
  }
}
