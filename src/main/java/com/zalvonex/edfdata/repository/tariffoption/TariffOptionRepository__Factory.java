package com.zalvonex.edfdata.repository.tariffoption;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link TariffOptionRepository}: one instance in the root scope (@Singleton).
 */
public final class TariffOptionRepository__Factory implements Factory<TariffOptionRepository> {
  @Override
  public TariffOptionRepository createInstance(Scope scope) {
    return new TariffOptionRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
