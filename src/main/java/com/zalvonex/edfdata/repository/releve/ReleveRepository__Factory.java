/*
 * Builds ReleveRepository instances for Toothpick: createInstance moves to the root scope,
 * constructs the repository, then fills its request fields through
 * ReleveRepository__MemberInjector before returning it.
 */
package com.zalvonex.edfdata.repository.releve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ReleveRepository__Factory implements Factory<ReleveRepository> {
  private MemberInjector<ReleveRepository> memberInjector = new ReleveRepository__MemberInjector();

  @Override
  public ReleveRepository createInstance(Scope scope) {
    // Injection uses the root scope instead of the caller's scope, so the repository's
    // dependencies come from root bindings even when requested from a child scope.
    scope = getTargetScope(scope);
    ReleveRepository releveRepository = new ReleveRepository();
    memberInjector.inject(releveRepository, scope);
    return releveRepository;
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
    // Both annotation flags report true, marking the class as scoped and singleton, so Toothpick
    // keeps one instance for the root scope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
