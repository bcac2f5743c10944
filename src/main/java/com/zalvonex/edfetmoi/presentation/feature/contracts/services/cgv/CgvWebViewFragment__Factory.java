/*
 * Toothpick factory that builds the fragment with its no-argument constructor and then fills its
 * injected fields through the member injector. All annotation flags are false, so the factory
 * keeps no scope of its own and each createInstance call returns a new fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CgvWebViewFragment__Factory implements Factory<CgvWebViewFragment> {

  private MemberInjector<CgvWebViewFragment> memberInjector =
      new CgvWebViewFragment__MemberInjector();

  @Override
  public CgvWebViewFragment createInstance(Scope scope) {
    // Returns the caller's scope unchanged, so the dependencies are looked up in the scope that
    // was passed in.
    scope = getTargetScope(scope);
    CgvWebViewFragment cgvWebViewFragment = new CgvWebViewFragment();
    memberInjector.inject(cgvWebViewFragment, scope);
    return cgvWebViewFragment;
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
}
