/*
 * Builds UpdateDetailedProfileEntityCompatUseCase for Toothpick in two steps: construct it with
 * the no-argument constructor, then let the member injector fill its injected fields from the
 * scope. All annotation queries answer false, so the binding is unscoped and each request yields a
 * fresh, fully injected instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("hiding")
public final class UpdateDetailedProfileEntityCompatUseCase__Factory implements Factory<UpdateDetailedProfileEntityCompatUseCase> {
  /**
   * One injector is held per factory and reused for every instance this factory builds.
   */
  public MemberInjector<UpdateDetailedProfileEntityCompatUseCase> memberInjector = new UpdateDetailedProfileEntityCompatUseCase__MemberInjector();

  @Override
  public UpdateDetailedProfileEntityCompatUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UpdateDetailedProfileEntityCompatUseCase updateDetailedProfileEntityCompatUseCase = new UpdateDetailedProfileEntityCompatUseCase();
    // Injection has to follow construction, and it uses the resolved target scope, which here is
    // the caller's scope unchanged.
    memberInjector.inject(updateDetailedProfileEntityCompatUseCase, targetScope);
    return updateDetailedProfileEntityCompatUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;  
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;  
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
  public boolean hasSingletonAnnotation() {
    return false;  
  }
  
}
