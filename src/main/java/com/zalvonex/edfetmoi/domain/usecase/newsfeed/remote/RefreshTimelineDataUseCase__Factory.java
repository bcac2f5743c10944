/*
 * Creates a RefreshTimelineDataUseCase for Toothpick. createInstance calls the no-argument
 * constructor, then fills its fields through the member injector in the same scope it was given,
 * since getTargetScope returns that scope unchanged. The five flags all return false, so no
 * singleton, releasable or scope annotation applies to the class.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class RefreshTimelineDataUseCase__Factory implements Factory<RefreshTimelineDataUseCase> {
  /**
   * One injector per factory, reused for every instance it creates.
   */
  private MemberInjector<RefreshTimelineDataUseCase> memberInjector = new RefreshTimelineDataUseCase__MemberInjector();

  @Override public RefreshTimelineDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshTimelineDataUseCase refreshTimelineDataUseCase = new RefreshTimelineDataUseCase();
    memberInjector.inject(refreshTimelineDataUseCase, targetScope);
    return refreshTimelineDataUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
