/*
 * Creates RelocationFragment objects for Toothpick with the no-argument constructor. Each new
 * fragment goes to RelocationFragment__MemberInjector with the same scope, which fills its view
 * model, navigator and tracking fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RelocationFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment relocationFragment = new com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment();
    // Injection happens before the fragment is returned, so callers get it with its fields already
    // assigned.
    memberInjector.inject(relocationFragment, targetScope);
    return relocationFragment;
  }

  /**
   * All five annotation queries return false, so this factory declares no singleton, scope or
   * releasable behaviour.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
