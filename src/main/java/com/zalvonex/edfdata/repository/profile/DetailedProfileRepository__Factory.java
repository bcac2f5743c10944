/*
 * Toothpick factory that constructs a DetailedProfileRepository and lets the member injector fill
 * its fields from the root scope, not from the scope that asked. The scope and singleton flags
 * return true, so Toothpick keeps one repository bound in the root scope and returns it to every
 * scope below.
 */
package com.zalvonex.edfdata.repository.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DetailedProfileRepository__Factory
  implements
    Factory<DetailedProfileRepository>
{
  private MemberInjector<DetailedProfileRepository>
    memberInjector =
      new DetailedProfileRepository__MemberInjector();

  @Override
  public
    DetailedProfileRepository
    createInstance(
        final Scope scope
    )
  {
    // The target scope is resolved before injection so that dependencies come from the root scope
    // even when the request starts in a child scope.
    final Scope
      targetScope =
        getTargetScope(
          scope
        );
    final DetailedProfileRepository
      repo =
        new DetailedProfileRepository();
    // Injection runs after the no-arg constructor returns, so the constructor cannot use any
    // injected field.
    memberInjector.inject(
      repo,
      targetScope
    );
    return repo;
  }

  @Override
  public
    Scope
    getTargetScope(
        final Scope scope
    )
  {
    return scope.getRootScope();
  }

  @Override
  public
    boolean
    hasProvidesReleasableAnnotation()
  {
    return false;
  }

  @Override
  public
    boolean
    hasProvidesSingletonAnnotation()
  {
    return false;
  }

  @Override
  public
    boolean
    hasReleasableAnnotation()
  {
    return false;
  }

  @Override
  public
    boolean
    hasScopeAnnotation()
  {
    return true;
  }

  @Override
  public
    boolean
    hasSingletonAnnotation()
  {
    return true;
  }
}
