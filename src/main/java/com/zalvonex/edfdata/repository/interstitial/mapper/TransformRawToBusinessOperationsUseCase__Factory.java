/*
 * Builds a new TransformRawToBusinessOperationsUseCase on every request, unscoped and not shared,
 * then injects its fields from the requesting scope. In the interstitial chain,
 * GetBusinessOperationsFromRequest receives one of these through its member injector, and
 * InterstitialRepository in turn receives that request object.
 */
package com.zalvonex.edfdata.repository.interstitial.mapper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class TransformRawToBusinessOperationsUseCase__Factory implements Factory<TransformRawToBusinessOperationsUseCase> {


  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope currentScope) {
        return currentScope;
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
  public TransformRawToBusinessOperationsUseCase createInstance(Scope scope) {
    TransformRawToBusinessOperationsUseCase transformRawToBusinessOperationsUseCase = null;

    // Member injection runs after construction, so the AddCpTagParametersToUriUseCase field is
    // still unset while the constructor runs.
    Scope targetScope = getTargetScope(scope);
    transformRawToBusinessOperationsUseCase = new TransformRawToBusinessOperationsUseCase();
    memberInjector.inject(transformRawToBusinessOperationsUseCase, targetScope);

    return transformRawToBusinessOperationsUseCase;
  }

    private MemberInjector<TransformRawToBusinessOperationsUseCase> memberInjector = new TransformRawToBusinessOperationsUseCase__MemberInjector();

}
