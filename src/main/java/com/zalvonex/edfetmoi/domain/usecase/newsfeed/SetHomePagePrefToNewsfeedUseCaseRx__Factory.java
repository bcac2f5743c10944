/*
 * Toothpick factory for SetHomePagePrefToNewsfeedUseCaseRx: createInstance calls the no-argument
 * constructor and returns the object. The five flag methods all answer false, so the binding
 * carries no scope, singleton or releasable annotation.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class SetHomePagePrefToNewsfeedUseCaseRx__Factory implements Factory<SetHomePagePrefToNewsfeedUseCaseRx> {

  @Override public SetHomePagePrefToNewsfeedUseCaseRx createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Nothing is taken from the scope: the wrapped SetHomePagePrefToNewsfeedUseCase comes from the
    // use case's own field initializer.
    SetHomePagePrefToNewsfeedUseCaseRx setHomePagePrefToNewsfeedUseCaseRx = new SetHomePagePrefToNewsfeedUseCaseRx();
    return setHomePagePrefToNewsfeedUseCaseRx;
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
