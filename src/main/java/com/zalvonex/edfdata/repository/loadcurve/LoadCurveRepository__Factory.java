/*
 * Makes LoadCurveRepository instances for Toothpick: createInstance builds one and has its member
 * injector fill it from the root scope given by getTargetScope. With the scope and singleton flags
 * both true, Toothpick keeps a single repository in the root scope, so all callers share it.
 */
package com.zalvonex.edfdata.repository.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoadCurveRepository__Factory implements Factory<LoadCurveRepository> {
  private MemberInjector<LoadCurveRepository> memberInjector = new LoadCurveRepository__MemberInjector();

  @Override
  public LoadCurveRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoadCurveRepository loadCurveRepository = new LoadCurveRepository();
    // The root scope, not the scope passed in, supplies the request field.
    memberInjector.inject(loadCurveRepository, targetScope);
    return loadCurveRepository;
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
