/*
 * Supplies RevokeRefreshTokenUseCase to Toothpick lookups, such as the one made in
 * RevokeRtForInsecureOrRootedDeviceUseCase__Factory.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication;

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.DeleteEncryptedStringUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RevokeRefreshTokenUseCase: a new instance per lookup, with its own
 * DeleteEncryptedStringUseCase.
 */
public final class RevokeRefreshTokenUseCase__Factory implements Factory<RevokeRefreshTokenUseCase> {
  @Override public RevokeRefreshTokenUseCase createInstance(Scope scope) {
    // The deleter is built here rather than taken from the scope. It has no fields and writes to
    // the EncryptedStringStorage preferences, so any instance of it acts on the same file.
    return new RevokeRefreshTokenUseCase(new DeleteEncryptedStringUseCase());
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five false answers mean no scope or singleton binding, so the injector does not keep the
   * instance it builds.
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
