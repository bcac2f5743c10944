/*
 * Creates UpdatedConsentRepository for Toothpick by plain construction with nothing injected. The
 * scope and singleton flags are true, so Toothpick keeps one shared instance.
 */
package com.zalvonex.edfdata.repository.consent.remote;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdatedConsentRepository__Factory implements Factory<UpdatedConsentRepository> {
  @Override
  public UpdatedConsentRepository createInstance(Scope scope) {
    return new UpdatedConsentRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root scope makes that single instance shared by every scope beneath the root
    // and outlive child scopes.
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
