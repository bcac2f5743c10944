/*
 * Builds BuildUnavailablePopinTagPageUseCase objects for the Toothpick dependency-injection
 * library. Every flag method returns false, so each request gets a fresh instance that is not tied
 * to any scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.tag;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildUnavailablePopinTagPageUseCase__Factory implements Factory<BuildUnavailablePopinTagPageUseCase> {
  @Override
  public BuildUnavailablePopinTagPageUseCase createInstance(Scope scope) {
    // The scope parameter is never read because this use case has no injected fields, so calling
    // the constructor fully prepares it.
    BuildUnavailablePopinTagPageUseCase buildUnavailablePopinTagPageUseCase = new BuildUnavailablePopinTagPageUseCase();
    return buildUnavailablePopinTagPageUseCase;

  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
