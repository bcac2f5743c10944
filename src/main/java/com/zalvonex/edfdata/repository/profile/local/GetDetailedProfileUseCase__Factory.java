/*
 * Toothpick factory that builds a new GetDetailedProfileUseCase on each request and injects its
 * fields from the scope that asked. Unlike the repository factories, every annotation flag is
 * false and the target scope is the caller's own, so nothing is cached.
 */
package com.zalvonex.edfdata.repository.profile.local;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDetailedProfileUseCase__Factory
  implements
    Factory<GetDetailedProfileUseCase>
{
  private MemberInjector<GetDetailedProfileUseCase>
    memberInjector =
      new GetDetailedProfileUseCase__MemberInjector();

  @Override
  public
    GetDetailedProfileUseCase
    createInstance(
        final Scope scope
    )
  {
    final Scope
      targetScope =
        getTargetScope(
          scope
        );
    final GetDetailedProfileUseCase
      usecase =
        new GetDetailedProfileUseCase();
    memberInjector.inject(
      usecase,
      targetScope
    );
    return usecase;
  }

  @Override
  public
    Scope
    getTargetScope(
        final Scope scope
    )
  {
    // Returning the given scope rather than its root lets bindings in a child scope supply the
    // injected repository.
    return scope;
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
    return false;
  }

  @Override
  public
    boolean
    hasSingletonAnnotation()
  {
    return false;
  }
}
