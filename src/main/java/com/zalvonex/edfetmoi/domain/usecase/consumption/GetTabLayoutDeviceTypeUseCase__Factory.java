/*
 * Builds GetTabLayoutDeviceTypeUseCase for Toothpick: createInstance constructs it with no
 * arguments, then runs the member injector with the scope from getTargetScope, which is the
 * caller's own. Each annotation query answers false, so no singleton, scope or release handling
 * applies and every request builds a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumption;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetTabLayoutDeviceTypeUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase> {
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase();
    // This has to come before the return: the instance's lateinit resources field throws on any
    // read until injection sets it.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
