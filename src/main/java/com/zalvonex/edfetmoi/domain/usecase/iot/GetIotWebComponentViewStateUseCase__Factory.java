/*
 * Produces GetIotWebComponentViewStateUseCase for Toothpick. createInstance calls the empty
 * constructor, then the member injector fills its two use-case fields from the target scope.
 * Because every annotation method returns false and getTargetScope passes the scope through,
 * nothing here pins the object to a particular scope, and each call creates a new one.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetIotWebComponentViewStateUseCase__Factory implements Factory<GetIotWebComponentViewStateUseCase> {
  private MemberInjector<GetIotWebComponentViewStateUseCase> memberInjector = new GetIotWebComponentViewStateUseCase__MemberInjector();

  @Override public GetIotWebComponentViewStateUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so both dependencies come from the scope the caller
    // passed in.
    Scope targetScope = getTargetScope(scope);
    GetIotWebComponentViewStateUseCase getIotWebComponentViewStateUseCase = new GetIotWebComponentViewStateUseCase();
    memberInjector.inject(getIotWebComponentViewStateUseCase, targetScope);
    return getIotWebComponentViewStateUseCase;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
