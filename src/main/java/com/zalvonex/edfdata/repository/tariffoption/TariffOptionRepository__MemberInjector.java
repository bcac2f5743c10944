/*
 * Sets TariffOptionRepository's breakdown request from the scope with getInstance, so the
 * repository reuses that one request for every observation.
 */
package com.zalvonex.edfdata.repository.tariffoption;

import com.zalvonex.edfdata.repository.tariffoption.remote.GetElecTariffHeadingGroupBreakDownsRequest;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TariffOptionRepository__MemberInjector implements MemberInjector<TariffOptionRepository> {
  @Override public void inject(TariffOptionRepository target, Scope scope) {
    target.getElecTariffHeadingGroupBreakDownsRequest = scope.getInstance(GetElecTariffHeadingGroupBreakDownsRequest.class);
  }
}
