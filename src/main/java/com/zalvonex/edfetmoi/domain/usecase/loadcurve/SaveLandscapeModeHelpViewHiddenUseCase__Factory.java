/*
 * Builds SaveLandscapeModeHelpViewHiddenUseCase for Toothpick: each createInstance call makes a
 * new instance, whose landscape data store the member injector then sets from the scope passed in,
 * which getTargetScope returns unchanged. Every annotation flag is false, so nothing asks for
 * scoped, singleton or releasable reuse.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveLandscapeModeHelpViewHiddenUseCase__Factory implements Factory<SaveLandscapeModeHelpViewHiddenUseCase> {
  private MemberInjector<SaveLandscapeModeHelpViewHiddenUseCase> memberInjector = new SaveLandscapeModeHelpViewHiddenUseCase__MemberInjector();

  @Override
  public SaveLandscapeModeHelpViewHiddenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SaveLandscapeModeHelpViewHiddenUseCase saveLandscapeModeHelpViewHiddenUseCase = new SaveLandscapeModeHelpViewHiddenUseCase();
    // Injection comes before the return: invoke writes through the lateinit store, which throws if
    // it is still unset.
    memberInjector.inject(saveLandscapeModeHelpViewHiddenUseCase, targetScope);
    return saveLandscapeModeHelpViewHiddenUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
