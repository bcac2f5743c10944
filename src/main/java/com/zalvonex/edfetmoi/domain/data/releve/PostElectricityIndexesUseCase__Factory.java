/*
 * Creates PostElectricityIndexesUseCase objects for Toothpick: each call builds a fresh object,
 * then the member injector sets both of its fields from the scope, which getTargetScope returns as
 * given.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PostElectricityIndexesUseCase__Factory implements Factory<PostElectricityIndexesUseCase> {
  /**
   * Kept in a field so every createInstance call uses the same injector.
   */
  private MemberInjector<PostElectricityIndexesUseCase> memberInjector = new PostElectricityIndexesUseCase__MemberInjector();

  @Override public PostElectricityIndexesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostElectricityIndexesUseCase peiuc = new PostElectricityIndexesUseCase();
    memberInjector.inject(peiuc, targetScope);
    return peiuc;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five flags all return false, telling Toothpick the class has no scope, singleton or
   * releasable annotation.
   */
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
