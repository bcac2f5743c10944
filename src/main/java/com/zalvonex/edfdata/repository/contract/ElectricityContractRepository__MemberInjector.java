/*
 * Wires an ElectricityContractRepository with its local changes data store and its remote changes
 * request. Both are looked up in the scope the factory passes in, which is the root scope.
 */
package com.zalvonex.edfdata.repository.contract;

import com.zalvonex.edfdata.repository.contract.local.ElectricitySupplyContractChangesDataStore;
import com.zalvonex.edfdata.repository.contract.remote.GetElectricitySupplyContractChangesRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ElectricityContractRepository__MemberInjector implements MemberInjector<ElectricityContractRepository> {
  @Override public void inject(ElectricityContractRepository target, Scope scope) {
    target.electricitySupplyContractChangesDataStore = scope.getInstance(ElectricitySupplyContractChangesDataStore.class);
    target.getElectricitySupplyContractChangesRequest = scope.getInstance(GetElectricitySupplyContractChangesRequest.class);
  }
}
