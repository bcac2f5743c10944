/*
 * A Toothpick factory that builds the adapter by passing Resources, fetched from the scope it is
 * given, to its constructor. With no flags set, each createInstance call resolves Resources again
 * and returns a new adapter.
 */
package com.zalvonex.edfetmoi.common.utils;

import android.content.res.Resources;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StringResourcesAdapters__Factory implements Factory<StringResourcesAdapters> {
  @Override
  public StringResourcesAdapters createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resources must be bound in this scope or a parent scope; Toothpick fails the lookup
    // otherwise.
    Resources resources = targetScope.getInstance(Resources.class);
    return new StringResourcesAdapters(resources);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
