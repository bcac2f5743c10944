/*
 * Builds BuildProfileConsoPopupTextUseCase objects for Toothpick. createInstance calls the
 * no-argument constructor, then hands the object to the paired member injector, which fills its
 * dependency fields from the scope. All annotation flags return false, so the binding carries no
 * scope or singleton marking.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildProfileConsoPopupTextUseCase__Factory implements Factory<BuildProfileConsoPopupTextUseCase> {
  /**
   * One injector object is shared by every createInstance call; the injector class has no fields
   * of its own.
   */
  public MemberInjector<BuildProfileConsoPopupTextUseCase> memberInjector = new BuildProfileConsoPopupTextUseCase__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public BuildProfileConsoPopupTextUseCase createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    BuildProfileConsoPopupTextUseCase buildProfileConsoPopupTextUseCase = new BuildProfileConsoPopupTextUseCase();
    // Injection runs only after construction, so the use case's injected fields are unset until
    // this call returns.
    memberInjector.inject(buildProfileConsoPopupTextUseCase, toothpickScope);
    return buildProfileConsoPopupTextUseCase;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
