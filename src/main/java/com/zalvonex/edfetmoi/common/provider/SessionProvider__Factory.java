/*
 * A Toothpick factory that builds the provider with a plain constructor and no member injection.
 * None of its flags is set and it binds in the scope it is given, so each createInstance call
 * produces a new provider.
 */
package com.zalvonex.edfetmoi.common.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SessionProvider__Factory implements Factory<SessionProvider> {
  @Override
  public SessionProvider createInstance(Scope scope) {
    return new SessionProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, not its root.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
    return false;
  }
}
