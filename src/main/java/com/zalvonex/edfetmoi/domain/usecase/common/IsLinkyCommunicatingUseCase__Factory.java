/*
 * Builds IsLinkyCommunicatingUseCase for Toothpick. createInstance ignores the scope and calls the
 * no-argument constructor, since nothing is injected. Every annotation query answers false and
 * getTargetScope returns the caller's scope unchanged, so each call yields a new object.
 */
package com.zalvonex.edfetmoi.domain.usecase.common;

import toothpick.Factory;
import toothpick.Scope;

public final class IsLinkyCommunicatingUseCase__Factory implements Factory<IsLinkyCommunicatingUseCase> {

  @Override
  public IsLinkyCommunicatingUseCase createInstance(Scope scope) {
    return new IsLinkyCommunicatingUseCase();
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
