/*
 * Assembles RevokeRtForInsecureOrRootedDeviceUseCase from three dependencies that Toothpick
 * resolves, instead of from the constructor's Kotlin default arguments.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication;

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.IsRootedDeviceUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RevokeRtForInsecureOrRootedDeviceUseCase: a new instance per lookup, its
 * three use cases taken from the scope.
 */
public final class RevokeRtForInsecureOrRootedDeviceUseCase__Factory implements Factory<RevokeRtForInsecureOrRootedDeviceUseCase> {
  /**
   * Each dependency is resolved by the scope, so that scope's bindings decide which instances are
   * supplied. GetAndDecryptStringUseCase and RevokeRefreshTokenUseCase have factories in this
   * package that report no scope and no singleton.
   */
  @Override public RevokeRtForInsecureOrRootedDeviceUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup's own scope is used.
    Scope targetScope = getTargetScope(scope);
    return new RevokeRtForInsecureOrRootedDeviceUseCase(
        targetScope.getInstance(IsRootedDeviceUseCase.class),
        targetScope.getInstance(GetAndDecryptStringUseCase.class),
        targetScope.getInstance(RevokeRefreshTokenUseCase.class));
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
