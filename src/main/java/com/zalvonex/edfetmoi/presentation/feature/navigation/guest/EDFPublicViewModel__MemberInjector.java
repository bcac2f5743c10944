/*
 * Toothpick member injector for EDFPublicViewModel. inject sets the target's
 * fetchMaintenanceInfoUseCase field to the FetchMaintenanceInfoUseCase instance that the given
 * Scope resolves, so that field must stay assignable from this package.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.guest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EDFPublicViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFPublicViewModel> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFPublicViewModel target, Scope scope) {
    target.fetchMaintenanceInfoUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.maintenance.FetchMaintenanceInfoUseCase.class);
  }
}
