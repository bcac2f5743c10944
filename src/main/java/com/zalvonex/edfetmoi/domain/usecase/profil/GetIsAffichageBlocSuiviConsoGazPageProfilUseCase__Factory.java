/*
 * Hands GetIsAffichageBlocSuiviConsoGazPageProfilUseCase to Toothpick by plain construction. The
 * class has no injected members and fetches its repository itself when queried, so createInstance
 * ignores the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.Scope;

public final class GetIsAffichageBlocSuiviConsoGazPageProfilUseCase__Factory implements Factory<GetIsAffichageBlocSuiviConsoGazPageProfilUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetIsAffichageBlocSuiviConsoGazPageProfilUseCase createInstance(Scope scope) {
    GetIsAffichageBlocSuiviConsoGazPageProfilUseCase getIsAffichageBlocSuiviConsoGazPageProfilUseCase = new GetIsAffichageBlocSuiviConsoGazPageProfilUseCase();
    return getIsAffichageBlocSuiviConsoGazPageProfilUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope equals the requesting scope, and the false flags below leave the binding
    // unscoped, so every request builds a new object.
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
