/*
 * Builds IotRepository instances for the Toothpick injector: createInstance constructs one, then
 * has its member injector fill its fields from the root scope that getTargetScope returns. The
 * scope and singleton flags are true, which Toothpick reads as one shared instance bound to that
 * root scope.
 */
package com.zalvonex.edfdata.repository.iot;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IotRepository__Factory implements Factory<IotRepository> {
  private MemberInjector<IotRepository> memberInjector = new IotRepository__MemberInjector();

  @Override
  public IotRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IotRepository iotRepository = new IotRepository();
    // Dependencies are resolved from the root scope, where the instance lives, rather than from a
    // child scope passed in.
    memberInjector.inject(iotRepository, targetScope);
    return iotRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
