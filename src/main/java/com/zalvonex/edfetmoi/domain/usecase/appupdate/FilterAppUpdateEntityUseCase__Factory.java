/*
 * Toothpick factory for FilterAppUpdateEntityUseCase, which picks the first update record that
 * does not exclude Android. The filter has no dependencies, so createInstance only calls its
 * constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.appupdate;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterAppUpdateEntityUseCase__Factory implements Factory<FilterAppUpdateEntityUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public FilterAppUpdateEntityUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new FilterAppUpdateEntityUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, meaning there is no scope or singleton marking and no instance is kept
   * between lookups.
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
