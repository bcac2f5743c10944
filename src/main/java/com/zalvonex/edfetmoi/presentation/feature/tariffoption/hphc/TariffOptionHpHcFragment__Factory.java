/*
 * Creates a TariffOptionHpHcFragment with its no-argument constructor and then runs
 * TariffOptionHpHcFragment__MemberInjector on it. The injector sets the view model through
 * setViewModel. Every annotation flag returns false, so Toothpick builds the fragment unscoped and
 * non-singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc.TariffOptionHpHcFragment}.
 */
public final class TariffOptionHpHcFragment__Factory
    implements Factory<TariffOptionHpHcFragment> {
  private MemberInjector<TariffOptionHpHcFragment> memberInjector;

  public TariffOptionHpHcFragment__Factory() {
    // One member injector is held per factory and shared by all instances it builds.
    memberInjector = new TariffOptionHpHcFragment__MemberInjector();
  }

  @Override
  public TariffOptionHpHcFragment createInstance(Scope scope) {
    // getTargetScope returns its argument, so both construction and injection use the requesting
    // scope.
    Scope targetScope = getTargetScope(scope);
    TariffOptionHpHcFragment tariffOptionHpHcFragment = new TariffOptionHpHcFragment();
    // The view model is set only here, after the constructor has finished.
    memberInjector.inject(tariffOptionHpHcFragment, targetScope);
    return tariffOptionHpHcFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasScopeAnnotation() {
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
}
