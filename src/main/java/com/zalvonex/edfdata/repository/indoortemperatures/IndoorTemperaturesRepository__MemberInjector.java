/*
 * Sets IndoorTemperaturesRepository's two fields from the scope. The data store factory yields a
 * root-scoped singleton, while the request factory builds a fresh instance with its own injected
 * mapper.
 */
package com.zalvonex.edfdata.repository.indoortemperatures;

import com.zalvonex.edfdata.repository.indoortemperatures.local.IndoorTemperaturesDataStore;
import com.zalvonex.edfdata.repository.indoortemperatures.remote.GetIndoorTemperaturesRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class IndoorTemperaturesRepository__MemberInjector implements MemberInjector<IndoorTemperaturesRepository> {
  @Override
  public void inject(IndoorTemperaturesRepository target, Scope scope) {
    target.indoorTemperaturesDataStore = scope.getInstance(IndoorTemperaturesDataStore.class);
    target.getIndoorTemperaturesRequest = scope.getInstance(GetIndoorTemperaturesRequest.class);
  }
}
