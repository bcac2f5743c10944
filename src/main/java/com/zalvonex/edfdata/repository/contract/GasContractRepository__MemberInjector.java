/*
 * Sets the two fields of a GasContractRepository, the local changes data store and the remote
 * changes request, by resolving each from the given scope, which the factory makes the root scope.
 */
package com.zalvonex.edfdata.repository.contract;

import com.zalvonex.edfdata.repository.contract.local.GasSupplyContractChangesDataStore;
import com.zalvonex.edfdata.repository.contract.remote.GetGasSupplyContractChangesRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GasContractRepository__MemberInjector implements MemberInjector<GasContractRepository> {
  @Override public void inject(GasContractRepository target, Scope scope) {
    target.gasSupplyContractChangesDataStore = scope.getInstance(GasSupplyContractChangesDataStore.class);
    target.getGasSupplyContractChangesRequest = scope.getInstance(GetGasSupplyContractChangesRequest.class);
  }
}
