/*
 * Fills the two dependency fields of an AppUpdateRepository by asking the given scope for a
 * FilterAppUpdateEntityUseCase and a GetVersioningFromRequest. The fields are assigned directly,
 * so they must be visible from this package.
 */
package com.zalvonex.edfdata.repository.appupdate;

import com.zalvonex.edfdata.repository.appupdate.remote.GetVersioningFromRequest;
import com.zalvonex.edfetmoi.domain.usecase.appupdate.FilterAppUpdateEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppUpdateRepository__MemberInjector implements MemberInjector<AppUpdateRepository> {
  @Override
  public void inject(AppUpdateRepository target, Scope scope) {
    target.filterAppUpdateEntityUseCase = (FilterAppUpdateEntityUseCase) scope.getInstance(FilterAppUpdateEntityUseCase.class);
    target.getVersioningFromRequest = (GetVersioningFromRequest) scope.getInstance(GetVersioningFromRequest.class);
  }
}
