/*
 * Sets getIotStatusUseCase on the target from the scope's binding for the
 * INewsFeedDomainContract.GetIotStatusUseCase interface. The implementation used is therefore
 * whatever that scope binds to the interface.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsIotCapabilitiesContainsTemperaturesUseCase__MemberInjector
    implements MemberInjector<IsIotCapabilitiesContainsTemperaturesUseCase> {
  @Override
  public void inject(IsIotCapabilitiesContainsTemperaturesUseCase target, Scope scope) {
    target.getIotStatusUseCase = scope.getInstance(INewsFeedDomainContract.GetIotStatusUseCase.class);
  }
}
