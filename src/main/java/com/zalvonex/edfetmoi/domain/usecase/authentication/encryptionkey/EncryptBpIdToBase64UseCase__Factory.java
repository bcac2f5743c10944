/*
 * Lets Toothpick obtain EncryptBpIdToBase64UseCase by calling its no-argument constructor, placing
 * the result in the caller's scope and reporting no singleton, releasable or scope annotation.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

public final class EncryptBpIdToBase64UseCase__Factory implements Factory<EncryptBpIdToBase64UseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public EncryptBpIdToBase64UseCase createInstance(Scope scope) {
    // Every call builds a new instance without reading the scope.
    com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptBpIdToBase64UseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptBpIdToBase64UseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // False here and in the next four methods means the injector keeps no cached copy.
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
