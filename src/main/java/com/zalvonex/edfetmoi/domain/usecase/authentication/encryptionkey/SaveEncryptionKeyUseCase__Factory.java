/*
 * Toothpick factory for SaveEncryptionKeyUseCase: it instantiates the class with the no-argument
 * constructor, leaves the instance in the scope it was asked from, and declares no scope,
 * singleton or releasable annotations.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveEncryptionKeyUseCase__Factory implements Factory<SaveEncryptionKeyUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public SaveEncryptionKeyUseCase createInstance(Scope scope) {
    // Nothing is taken from the scope; each call returns a fresh instance.
    com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.SaveEncryptionKeyUseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.SaveEncryptionKeyUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the injector holds no shared copy.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
