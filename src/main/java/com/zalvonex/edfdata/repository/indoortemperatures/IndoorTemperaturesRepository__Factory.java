/*
 * Registers IndoorTemperaturesRepository with Toothpick as one shared instance held by the root
 * scope, because both the scope flag and the singleton flag report true.
 */
package com.zalvonex.edfdata.repository.indoortemperatures;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class IndoorTemperaturesRepository__Factory implements Factory<IndoorTemperaturesRepository> {
  public MemberInjector<IndoorTemperaturesRepository> memberInjector = new IndoorTemperaturesRepository__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public IndoorTemperaturesRepository createInstance(Scope scope) {
    // Injection uses the root scope, so the repository's two dependencies come from root bindings
    // and not from the child scope that first requested the singleton.
    Scope targetScope = getTargetScope(scope);
    IndoorTemperaturesRepository indoorTemperaturesRepository = new IndoorTemperaturesRepository();
    // Fields are set only after construction, so the constructor cannot rely on them.
    memberInjector.inject(indoorTemperaturesRepository, targetScope);
    return indoorTemperaturesRepository;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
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

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
