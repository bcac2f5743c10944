/*
 * Supplies GetAndDecryptStringUseCase, the reader of EncryptedStringStorage secrets, to Toothpick
 * lookups such as the one in RevokeRtForInsecureOrRootedDeviceUseCase__Factory. The class has no
 * constructor parameters, so the scope is not consulted.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of GetAndDecryptStringUseCase: a new instance per lookup, nothing injected.
 */
public final class GetAndDecryptStringUseCase__Factory implements Factory<GetAndDecryptStringUseCase> {
  @Override public GetAndDecryptStringUseCase createInstance(Scope scope) {
    return new GetAndDecryptStringUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five queries answer false, so the instance is bound to no scope and not kept. The reader
   * has no fields, so separate instances read the same preferences alike.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
