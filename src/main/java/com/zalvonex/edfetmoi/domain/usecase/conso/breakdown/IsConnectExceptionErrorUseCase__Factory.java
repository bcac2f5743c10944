/*
 * Builds the connection-error check for Toothpick through its no-argument constructor, with
 * nothing injected. All five annotation flags are false, so each request gets a new instance
 * rather than a shared one.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class IsConnectExceptionErrorUseCase__Factory implements Factory<IsConnectExceptionErrorUseCase> {

  @Override public IsConnectExceptionErrorUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsConnectExceptionErrorUseCase isConnectExceptionErrorUseCase = new IsConnectExceptionErrorUseCase();
    return isConnectExceptionErrorUseCase;
  }

  /**
   * Returning the caller's scope unchanged places the instance in the scope that asked for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
