/*
 * Creates GetCmsNewsItemsUseCase objects for Toothpick. It constructs the object and then has the
 * paired member injector set its dependencies from the resolved scope. Because every flag is
 * false, each lookup gets a new, unscoped instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetCmsNewsItemsUseCase__Factory implements Factory<GetCmsNewsItemsUseCase> {
  private MemberInjector<GetCmsNewsItemsUseCase> memberInjector = new GetCmsNewsItemsUseCase__MemberInjector();

  @Override
  public GetCmsNewsItemsUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so dependencies are resolved in the scope the
    // caller asked.
    Scope targetScope = getTargetScope(scope);
    GetCmsNewsItemsUseCase getCmsNewsItemsUseCase = new GetCmsNewsItemsUseCase();
    // If injection is skipped, the returned object keeps its dependency field unset.
    memberInjector.inject(getCmsNewsItemsUseCase, targetScope);
    return getCmsNewsItemsUseCase;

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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
