/*
 * Wires GasIndexesRepository with a GetGasIndexesRequest and a GasIndexesDataStore resolved from
 * the scope its factory supplies.
 */
package com.zalvonex.edfdata.repository.indexes;

import com.zalvonex.edfdata.repository.indexes.local.GasIndexesDataStore;
import com.zalvonex.edfdata.repository.indexes.remote.GetGasIndexesRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GasIndexesRepository__MemberInjector implements MemberInjector<GasIndexesRepository> {
  @Override
  public void inject(GasIndexesRepository target, Scope scope) {
    // The request's factory has no singleton flag and keeps the caller's scope, so each repository
    // built gets its own request instance.
    target.getGasIndexesRequest = scope.getInstance(GetGasIndexesRequest.class);
    target.gasIndexesDataStore = scope.getInstance(GasIndexesDataStore.class);
  }
}
