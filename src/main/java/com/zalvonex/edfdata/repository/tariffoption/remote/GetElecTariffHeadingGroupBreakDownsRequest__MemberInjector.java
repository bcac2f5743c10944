/*
 * Injects a request's members by handing the same target and scope to the base request's injector;
 * this class adds no injection of its own, so only the inherited members get filled.
 */
package com.zalvonex.edfdata.repository.tariffoption.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetElecTariffHeadingGroupBreakDownsRequest__MemberInjector implements MemberInjector<GetElecTariffHeadingGroupBreakDownsRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public void inject(GetElecTariffHeadingGroupBreakDownsRequest target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
  }
}
