/*
 * Builds GetAuthenticationCodeUseCase for Toothpick by constructor injection. The API factory is
 * resolved from the target scope first and then passed to the constructor, so the instance never
 * exists without it. All five annotation flags are false, so each request builds a new use case
 * and resolves the API factory again.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre;

import com.zalvonex.edfdata.network.api.external.edelia.ExternalEdeliaAppApiFactory;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetAuthenticationCodeUseCase__Factory implements Factory<GetAuthenticationCodeUseCase> {

  @Override public GetAuthenticationCodeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExternalEdeliaAppApiFactory externalEdeliaAppApiFactory = targetScope.getInstance(ExternalEdeliaAppApiFactory.class);
    GetAuthenticationCodeUseCase getAuthenticationCodeUseCase = new GetAuthenticationCodeUseCase(externalEdeliaAppApiFactory);
    return getAuthenticationCodeUseCase;
  }

  /**
   * The caller's scope serves as the target, so the API factory is looked up where the request
   * started.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
