/*
 * Sets the landscape data store field of a ShouldShowLandscapeModeHelpViewUseCase from the
 * supplied scope. The factory runs this immediately after construction, before it hands the object
 * out.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveLandscapeDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShouldShowLandscapeModeHelpViewUseCase__MemberInjector implements MemberInjector<ShouldShowLandscapeModeHelpViewUseCase> {
  @Override
  public void inject(ShouldShowLandscapeModeHelpViewUseCase target, Scope scope) {
    target.loadCurveLandscapeDataStore = scope.getInstance(LoadCurveLandscapeDataStore.class);
  }
}
