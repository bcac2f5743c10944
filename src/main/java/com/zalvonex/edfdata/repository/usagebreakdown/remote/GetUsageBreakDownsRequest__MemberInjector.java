/*
 * Injects the request by passing the same target and scope to the base request's injector. No
 * member is set here beyond those the base injector handles.
 */
package com.zalvonex.edfdata.repository.usagebreakdown.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUsageBreakDownsRequest__MemberInjector implements MemberInjector<GetUsageBreakDownsRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public void inject(GetUsageBreakDownsRequest target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
  }
}
