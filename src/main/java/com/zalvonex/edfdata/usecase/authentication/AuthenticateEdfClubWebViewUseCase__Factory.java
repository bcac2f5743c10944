/*
 * Lets Toothpick build AuthenticateEdfClubWebViewUseCase: createInstance calls its no-argument
 * constructor, and the flags below report no scope, singleton or releasable annotation, so
 * Toothpick makes a new instance on each request.
 */
package com.zalvonex.edfdata.usecase.authentication;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class AuthenticateEdfClubWebViewUseCase__Factory implements Factory<AuthenticateEdfClubWebViewUseCase> {

  @Override public AuthenticateEdfClubWebViewUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthenticateEdfClubWebViewUseCase authenticateEdfClubWebViewUseCase = new AuthenticateEdfClubWebViewUseCase();
    return authenticateEdfClubWebViewUseCase;
  }

  /**
   * The instance belongs to whichever scope asked for it, because the class names no scope of its
   * own.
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
