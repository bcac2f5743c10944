/*
 * Builds GetNewsfeedDataWSUseCase objects for Toothpick. It constructs the object with no
 * arguments and then has the paired member injector assign its dependencies from the requesting
 * scope. All annotation flags are false, so every lookup returns a fresh instance with no scope
 * binding.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetNewsfeedDataWSUseCase__Factory implements Factory<GetNewsfeedDataWSUseCase> {
  private MemberInjector<GetNewsfeedDataWSUseCase> memberInjector = new GetNewsfeedDataWSUseCase__MemberInjector();

  @Override
  public GetNewsfeedDataWSUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection happens in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    GetNewsfeedDataWSUseCase getNewsfeedDataWSUseCase = new GetNewsfeedDataWSUseCase();
    memberInjector.inject(getNewsfeedDataWSUseCase, targetScope);
    // The object is returned fully injected, ready for use.
    return getNewsfeedDataWSUseCase;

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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
