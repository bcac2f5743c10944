/*
 * Assigns the repository's request field straight from the scope. The lateinit property's backing
 * field is public, so no setter is needed.
 */
package com.zalvonex.edfdata.repository.usagebreakdown;

import com.zalvonex.edfdata.repository.usagebreakdown.remote.GetUsageBreakDownsRequest;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UsageBreakdownsRepository__MemberInjector implements MemberInjector<UsageBreakdownsRepository> {
  @Override public void inject(UsageBreakdownsRepository target, Scope scope) {
    target.getUsageBreakDownsRequest = scope.getInstance(GetUsageBreakDownsRequest.class);
  }
}
