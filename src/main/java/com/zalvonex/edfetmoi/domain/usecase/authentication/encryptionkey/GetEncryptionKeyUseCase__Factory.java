/*
 * Creates GetEncryptionKeyUseCase for Toothpick through its no-argument constructor, so the
 * instance carries only what it inherits from AbstractEncryptionKeyUseCase; getTargetScope echoes
 * its argument and all annotation queries return false.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEncryptionKeyUseCase__Factory implements Factory<GetEncryptionKeyUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public GetEncryptionKeyUseCase createInstance(Scope scope) {
    // The scope is unused here, so each request gets its own new object.
    com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.GetEncryptionKeyUseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.GetEncryptionKeyUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With no singleton flag, injections do not share one cached object.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
