/*
 * Builds GetEquilibreWebViewUrlUseCase instances for Toothpick: createInstance calls the
 * no-argument constructor, then hands the instance to the member injector, which fills its
 * injected urlRepository field from the scope before the instance is returned. Every annotation
 * check answers false, so the use case is neither a singleton nor tied to a scope of its own.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetEquilibreWebViewUrlUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase> {
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase();
    // Injection must come before return: urlRepository is lateinit, so execute would throw on its
    // first read if this step were skipped.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * The caller's scope is used as is, so the repository comes from the scope passed to
   * createInstance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
