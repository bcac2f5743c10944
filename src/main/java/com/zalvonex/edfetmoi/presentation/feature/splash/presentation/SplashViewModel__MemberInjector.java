/*
 * Fills the six use-case fields of a SplashViewModel from a Toothpick scope. inject asks the scope
 * for an instance of each use-case class with getInstance and assigns it straight to the matching
 * field. Nothing here runs the use cases; the view model only finds its fields set once inject has
 * returned.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.presentation;

import com.zalvonex.edfetmoi.domain.usecase.appupdate.GetAppUpdateInfoUseCase;
import com.zalvonex.edfetmoi.domain.usecase.appupdate.IsAppUpdateAvailableUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteOldAuthenticationDataUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.RevokeRtForInsecureOrRootedDeviceUseCase;
import com.zalvonex.edfetmoi.domain.usecase.synchronizer.SaveTimestampUseCase;
import com.zalvonex.edfetmoi.presentation.feature.splash.domain.SyncCmsRepositoryUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for {@link SplashViewModel}: its @Inject use cases, read by its init block.
 */
public final class SplashViewModel__MemberInjector implements MemberInjector<SplashViewModel> {
  @Override
  public void inject(SplashViewModel target, Scope scope) {
    // The lookups run in this order; if one of them throws, the fields below it stay unassigned.
    target.revokeRtForInsecureOrRootedDeviceUseCase = scope.getInstance(RevokeRtForInsecureOrRootedDeviceUseCase.class);
    target.syncCmsRepositoriesUseCase = scope.getInstance(SyncCmsRepositoryUseCase.class);
    target.deleteOldAuthenticationDataUseCase = scope.getInstance(DeleteOldAuthenticationDataUseCase.class);
    target.saveTimestampUseCase = scope.getInstance(SaveTimestampUseCase.class);
    target.getAppUpdateInfoUseCase = scope.getInstance(GetAppUpdateInfoUseCase.class);
    target.isAppUpdateAvailableUseCase = scope.getInstance(IsAppUpdateAvailableUseCase.class);
  }
}
