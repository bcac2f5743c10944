/*
 * Builds a SyncCmsRepositoryUseCase for a Toothpick scope. The no-argument constructor creates it,
 * and the member injector then fills its injected members from that same scope. Every annotation
 * flag returns false, so Toothpick treats the class as unscoped and never as a singleton or
 * releasable binding.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.domain;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfetmoi.presentation.feature.splash.domain.SyncCmsRepositoryUseCase}.
 */
public final class SyncCmsRepositoryUseCase__Factory
    implements Factory<SyncCmsRepositoryUseCase> {
  private MemberInjector<SyncCmsRepositoryUseCase> memberInjector;

  public SyncCmsRepositoryUseCase__Factory() {
    // The injector is created once per factory and reused by every createInstance call.
    memberInjector = new SyncCmsRepositoryUseCase__MemberInjector();
  }

  @Override
  public SyncCmsRepositoryUseCase createInstance(Scope scope) {
    // getTargetScope returns the requesting scope unchanged, so dependencies are resolved where
    // the request was made.
    Scope targetScope = getTargetScope(scope);
    SyncCmsRepositoryUseCase syncCmsRepositoryUseCase = new SyncCmsRepositoryUseCase();
    // Injection runs after construction and before the instance is returned.
    memberInjector.inject(syncCmsRepositoryUseCase, targetScope);
    return syncCmsRepositoryUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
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
