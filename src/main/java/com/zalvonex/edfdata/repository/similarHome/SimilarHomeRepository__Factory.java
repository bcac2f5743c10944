/*
 * Builds SimilarHomeRepository for the Toothpick container. createInstance constructs a bare
 * instance, then the member injector fills its injected fields. The flags mark the type as scoped
 * and singleton, and getTargetScope names the root scope, which Toothpick uses to keep a single
 * instance there.
 */
package com.zalvonex.edfdata.repository.similarHome;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarHomeRepository__Factory implements Factory<SimilarHomeRepository> {
  private MemberInjector<SimilarHomeRepository> memberInjector =
      new SimilarHomeRepository__MemberInjector();

  @Override public SimilarHomeRepository createInstance(Scope scope) {
    // Injection draws from the target scope, here the root, and not from the caller's scope, so
    // dependencies come from the scope the instance is bound to.
    Scope targetScope = getTargetScope(scope);
    SimilarHomeRepository similarHomeRepository = new SimilarHomeRepository();
    memberInjector.inject(similarHomeRepository, targetScope);
    return similarHomeRepository;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
