/*
 * Builds EnablerConfigurationRepository objects for Toothpick: the scope passed in is used
 * unchanged, the object is created with its no-argument constructor, and
 * EnablerConfigurationRepository__MemberInjector then assigns its request dependency from that
 * same scope. Every annotation flag is false, so no singleton or scoped caching is asked for.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnablerConfigurationRepository__Factory implements Factory<EnablerConfigurationRepository> {
  private MemberInjector<EnablerConfigurationRepository> memberInjector = new EnablerConfigurationRepository__MemberInjector();

  @Override
  public EnablerConfigurationRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    EnablerConfigurationRepository enablerConfigurationRepository = new EnablerConfigurationRepository();
    // The injector runs after construction, so the injected field is still null inside the
    // constructor and only becomes usable once createInstance returns.
    memberInjector.inject(enablerConfigurationRepository, scope);
    return enablerConfigurationRepository;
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
