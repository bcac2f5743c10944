/*
 * Toothpick factory that builds an EquilibreProfileFragment with its no-argument constructor and
 * then fills its injected fields through the member injector, using the scope it was given.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class EquilibreProfileFragment__Factory implements Factory<EquilibreProfileFragment> {

  /**
   * Sets the fragment's viewModel and navigator fields once construction is done.
   */
  public MemberInjector<EquilibreProfileFragment> memberInjector =
      new EquilibreProfileFragment__MemberInjector();

  @Override
  public EquilibreProfileFragment createInstance(Scope scope) {
    EquilibreProfileFragment equilibreProfileFragment = null;
    // getTargetScope returns the passed scope unchanged, so dependencies resolve there.
    Scope targetScope = getTargetScope(scope);
    equilibreProfileFragment = new EquilibreProfileFragment();
    memberInjector.inject(equilibreProfileFragment, targetScope);
    return equilibreProfileFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false: the factory declares no scope, singleton or releasable behaviour,
   * and each createInstance call builds a new fragment.
   */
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
