/*
 * Builds GetAppUpdateInfoUseCase for Toothpick through constructor injection, passing in the
 * repository that the scope binds to AppUpdateRepository.
 */
package com.zalvonex.edfetmoi.domain.usecase.appupdate;

import com.zalvonex.edfdata.repository.appupdate.AppUpdateRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAppUpdateInfoUseCase__Factory implements Factory<GetAppUpdateInfoUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetAppUpdateInfoUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup uses the concrete AppUpdateRepository class, and the result is passed where the
    // constructor takes IAppUpdateRepository.
    return new GetAppUpdateInfoUseCase(scope.getInstance(AppUpdateRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flag is set, so each lookup builds a new use case.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
