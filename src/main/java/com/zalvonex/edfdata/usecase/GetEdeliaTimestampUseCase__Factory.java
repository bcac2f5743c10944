/*
 * Toothpick factory that returns a new GetEdeliaTimestampUseCase on each call. It uses the
 * no-argument constructor and injects no fields. Every annotation flag returns false and the
 * target scope is the one passed in, so no instance is shared between requests.
 */
package com.zalvonex.edfdata.usecase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEdeliaTimestampUseCase__Factory implements Factory<GetEdeliaTimestampUseCase> {
  /**
   * Because no member injector runs, any dependencies this object needs must be set up by its own
   * constructor.
   */
  @Override public GetEdeliaTimestampUseCase createInstance(Scope scope) {
    GetEdeliaTimestampUseCase getEdeliaTimestampUseCase = new GetEdeliaTimestampUseCase();
    return getEdeliaTimestampUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
