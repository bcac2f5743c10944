/*
 * Fills the landscape data store field of SaveLandscapeModeHelpViewHiddenUseCase from the scope
 * its factory gives, right after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveLandscapeDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveLandscapeModeHelpViewHiddenUseCase__MemberInjector implements MemberInjector<SaveLandscapeModeHelpViewHiddenUseCase> {
  @Override
  public void inject(SaveLandscapeModeHelpViewHiddenUseCase target, Scope scope) {
    // Before this assignment, invoke throws on the unset lateinit store.
    target.loadCurveLandscapeDataStore = scope.getInstance(LoadCurveLandscapeDataStore.class);
  }
}
