/*
 * Supplies PutElectricityIndexesUseCase instances to Toothpick: createInstance constructs the
 * class, hands it with the unchanged scope to the member injector, and returns it only after both
 * fields are set.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutElectricityIndexesUseCase__Factory implements Factory<PutElectricityIndexesUseCase> {
  private MemberInjector<PutElectricityIndexesUseCase> memberInjector = new PutElectricityIndexesUseCase__MemberInjector();

  @Override public PutElectricityIndexesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PutElectricityIndexesUseCase peiuc = new PutElectricityIndexesUseCase();
    // Skipping this call would return an object whose repository and data store fields are still
    // null.
    memberInjector.inject(peiuc, targetScope);
    return peiuc;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
