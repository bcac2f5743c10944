/*
 * Builds ConfigRepository instances for the Toothpick injector: createInstance keeps the caller's
 * scope, constructs the object with its no-argument constructor, then hands it to
 * ConfigRepository__MemberInjector to set its request dependency. Every annotation check returns
 * false, so no singleton, scoped or releasable caching is requested.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConfigRepository__Factory implements Factory<ConfigRepository> {
  private MemberInjector<ConfigRepository> memberInjector = new ConfigRepository__MemberInjector();

  @Override
  public ConfigRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ConfigRepository configRepository = new ConfigRepository();
    // Injection runs after construction, so the injected field is still unset while the
    // constructor runs.
    memberInjector.inject(configRepository, scope);
    return configRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
