package com.zalvonex.edfdata.repository.tariffchanges;

import com.zalvonex.edfdata.repository.tariffchanges.remote.GetTariffChangesRequest;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The request is injected as a provider, so each call of the repository gets a new request.
 */
public final class TariffChangesRepository__MemberInjector implements MemberInjector<TariffChangesRepository> {
  @Override
  public void inject(TariffChangesRepository target, Scope scope) {
    target.getTariffChangesRequest = scope.getProvider(GetTariffChangesRequest.class);
  }
}
