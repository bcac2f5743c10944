/*
 * Builds BuildMistralConsentsUseCase for Toothpick scopes by calling its no-argument constructor.
 * All five annotation flags report false, so the binding is unscoped: each request gets a new
 * instance that no scope caches or releases.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BuildMistralConsentsUseCase__Factory implements Factory<BuildMistralConsentsUseCase> {

  /**
   * Nothing is looked up in the scope, because the class declares no constructor parameters and no
   * fields for a member injector to fill.
   */
  @Override public BuildMistralConsentsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BuildMistralConsentsUseCase buildMistralConsentsUseCase = new BuildMistralConsentsUseCase();
    return buildMistralConsentsUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
