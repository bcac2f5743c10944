/*
 * Builds GetRequestPartnerUseCase for Toothpick with its no-argument constructor alone. No member
 * injector is involved, so createInstance does not read the scope passed to it.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRequestPartnerUseCase__Factory implements Factory<GetRequestPartnerUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetRequestPartnerUseCase createInstance(Scope scope) {
    GetRequestPartnerUseCase getRequestPartnerUseCase = new GetRequestPartnerUseCase();
    return getRequestPartnerUseCase;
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
    // This flag and the four above are all false, so Toothpick applies no scoping or singleton
    // caching to the binding.
    return false;
  }

}
