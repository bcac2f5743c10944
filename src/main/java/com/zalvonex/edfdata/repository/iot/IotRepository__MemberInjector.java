/*
 * Fills the two dependency fields of an IotRepository, its status request and its data store, by
 * looking each type up in the given scope; direct field access requires them to be non-private.
 */
package com.zalvonex.edfdata.repository.iot;

import com.zalvonex.edfdata.repository.iot.local.IotDataStore;
import com.zalvonex.edfdata.repository.iot.remote.GetIotStatusRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IotRepository__MemberInjector implements MemberInjector<IotRepository> {
  @Override
  public void inject(IotRepository target, Scope scope) {
    target.getIotStatusRequest = scope.getInstance(GetIotStatusRequest.class);
    target.iotDataStore = scope.getInstance(IotDataStore.class);
  }
}
