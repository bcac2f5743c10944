/*
 * Tells Toothpick how to build InterstitialRepository without any scope binding: each request
 * creates a new instance and fills its fields from the requesting scope.
 */
package com.zalvonex.edfdata.repository.interstitial;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class InterstitialRepository__Factory implements Factory<InterstitialRepository> {


  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope currentScope) {
        // With no scope annotation the caller's scope is returned as is, so the new repository's
        // dependencies come from wherever it was requested, and with the singleton flag false no
        // instance is reused.
        return currentScope;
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
  public InterstitialRepository createInstance(Scope scope) {
    InterstitialRepository interstitialRepository = null;

    Scope targetScope = getTargetScope(scope);
    interstitialRepository = new InterstitialRepository();
    memberInjector.inject(interstitialRepository, targetScope);

    return interstitialRepository;
  }

    private MemberInjector<InterstitialRepository> memberInjector = new InterstitialRepository__MemberInjector();

}
