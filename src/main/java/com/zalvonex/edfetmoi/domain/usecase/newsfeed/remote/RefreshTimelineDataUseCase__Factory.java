package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class RefreshTimelineDataUseCase__Factory implements Factory<RefreshTimelineDataUseCase> {

  @Override public RefreshTimelineDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshTimelineDataUseCase refreshTimelineDataUseCase = new RefreshTimelineDataUseCase();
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
