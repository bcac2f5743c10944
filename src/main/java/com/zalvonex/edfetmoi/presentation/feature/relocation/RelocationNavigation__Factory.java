/*
 * Creates RelocationNavigation with its no-argument constructor.
 * RelocationNavigation__MemberInjector then assigns its fields from the same scope before the
 * object is returned. getTargetScope returns its argument, and every annotation query returns
 * false, so no scope or singleton rule is declared here.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RelocationNavigation__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationNavigation> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationNavigation> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationNavigation__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationNavigation createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationNavigation relocationNavigation = new com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationNavigation();
    // Injection follows construction, so the constructor cannot rely on injected fields.
    memberInjector.inject(relocationNavigation, targetScope);
    return relocationNavigation;
  }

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

  /**
   * Keeps the caller's scope as the one used for injection.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
