/*
 * Toothpick factory for EquilibreProfileViewModel: it fetches the Application from the scope,
 * passes it to the constructor, then runs the member injector to set the use-case fields. Because
 * field injection follows construction, those fields are not yet set while the constructor runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class EquilibreProfileViewModel__Factory implements Factory<EquilibreProfileViewModel> {

  public MemberInjector<EquilibreProfileViewModel> memberInjector =
      new EquilibreProfileViewModel__MemberInjector();

  @Override
  public EquilibreProfileViewModel createInstance(Scope scope) {
    EquilibreProfileViewModel equilibreProfileViewModel = null;
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    equilibreProfileViewModel = new EquilibreProfileViewModel(application
        );
    memberInjector.inject(equilibreProfileViewModel, targetScope);
    return equilibreProfileViewModel;
  }

  /**
   * Returns the scope unchanged, so the Application and the use cases come from the caller's
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false: no scope, singleton or releasable behaviour is declared.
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
