/*
 * Builds a GetAutomaticSubscriptionToEquilibreUseCase for Toothpick. It calls the no-argument
 * constructor, then passes the object to the companion member injector, which fills its
 * dependencies from the scope it is given.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetAutomaticSubscriptionToEquilibreUseCase__Factory implements Factory<GetAutomaticSubscriptionToEquilibreUseCase> {
  /**
   * One injector object serves every createInstance call; the injector class shown has no fields,
   * so sharing it carries no state between calls.
   */
  private MemberInjector<GetAutomaticSubscriptionToEquilibreUseCase> memberInjector = new GetAutomaticSubscriptionToEquilibreUseCase__MemberInjector();

  @Override public GetAutomaticSubscriptionToEquilibreUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetAutomaticSubscriptionToEquilibreUseCase gasteuc = new GetAutomaticSubscriptionToEquilibreUseCase();
    memberInjector.inject(gasteuc, targetScope);
    return gasteuc;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags report false, so no scoping, singleton caching or release handling
   * is requested for this type.
   */
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
