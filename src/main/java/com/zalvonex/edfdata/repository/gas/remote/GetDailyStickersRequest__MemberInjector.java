package com.zalvonex.edfdata.repository.gas.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * GetDailyStickersRequest has no injected field: its parameters are set by execute.
 */
@SuppressWarnings("ALL")
public final class GetDailyStickersRequest__MemberInjector implements MemberInjector<GetDailyStickersRequest> {
  @Override
  public void inject(GetDailyStickersRequest target, Scope scope) {
  }
}
