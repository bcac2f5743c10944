/*
 * Toolkit factory for Toothpick that builds GetUniqueDbIdentifierForPrimaryKeyUseCase with its
 * no-argument constructor and injects nothing. Because every annotation check returns false, each
 * request gets a fresh instance that is neither cached nor released.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory; the instance is built with no constructor arguments and no injected fields.
 */
@SuppressWarnings("ALL")
public final class GetUniqueDbIdentifierForPrimaryKeyUseCase__Factory implements Factory<GetUniqueDbIdentifierForPrimaryKeyUseCase> {
  @Override
  public GetUniqueDbIdentifierForPrimaryKeyUseCase createInstance(Scope scope) {
    return new GetUniqueDbIdentifierForPrimaryKeyUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binds in the scope that asked, not in a parent scope.
    return scope;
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
}
