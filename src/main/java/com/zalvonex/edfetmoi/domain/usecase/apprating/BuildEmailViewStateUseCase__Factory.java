/*
 * Toothpick factory for BuildEmailViewStateUseCase. That class takes no constructor arguments and
 * has no injected fields, because it reads the context, the session and the configuration itself
 * when its Single runs, so createInstance only calls the constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.apprating;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BuildEmailViewStateUseCase__Factory implements Factory<BuildEmailViewStateUseCase> {

  @Override public BuildEmailViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BuildEmailViewStateUseCase buildEmailViewStateUseCase = new BuildEmailViewStateUseCase();
    return buildEmailViewStateUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No singleton or scope flag is set, so each request builds a fresh instance of a class that
   * holds no fields.
   */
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
