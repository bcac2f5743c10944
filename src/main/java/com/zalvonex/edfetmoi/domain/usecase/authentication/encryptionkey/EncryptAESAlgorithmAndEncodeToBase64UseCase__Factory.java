/*
 * Supplies EncryptAESAlgorithmAndEncodeToBase64UseCase to the Toothpick injector, constructing it
 * with the no-argument constructor; because that type declares no members, the factory has no
 * fields to fill, and it reports every annotation flag as false.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

public final class EncryptAESAlgorithmAndEncodeToBase64UseCase__Factory implements Factory<EncryptAESAlgorithmAndEncodeToBase64UseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public EncryptAESAlgorithmAndEncodeToBase64UseCase createInstance(Scope scope) {
    // The scope passed in is not consulted; each call gives a distinct object.
    com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptAESAlgorithmAndEncodeToBase64UseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptAESAlgorithmAndEncodeToBase64UseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The object belongs to whichever scope asked for it.
    return scope;
  }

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
