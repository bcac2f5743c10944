/*
 * Supplies TransformRawSubscriptionsStatusToEntityUseCase to Toothpick by direct construction,
 * with nothing to inject. All flags are false and getTargetScope hands back the given scope, so
 * the use case is unscoped and a new one is built for each lookup.
 */
package com.zalvonex.edfdata.repository.subscriptionsstatus.remote.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawSubscriptionsStatusToEntityUseCase__Factory implements Factory<TransformRawSubscriptionsStatusToEntityUseCase> {
  @Override public TransformRawSubscriptionsStatusToEntityUseCase createInstance(Scope scope) {
    return new TransformRawSubscriptionsStatusToEntityUseCase();
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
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
    return scope;
  }
}
