/*
 * Fills ClearIotDataStoreUseCase's iotDataStore field with the IotDataStore that the given
 * Toothpick scope resolves. It runs after the factory has constructed the target.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import com.zalvonex.edfdata.repository.iot.local.IotDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ClearIotDataStoreUseCase__MemberInjector implements MemberInjector<ClearIotDataStoreUseCase> {
  @Override public void inject(ClearIotDataStoreUseCase target, Scope scope) {
    target.iotDataStore = scope.getInstance(IotDataStore.class);
  }
}
