/*
 * Toothpick factory for EjpRepository that passes three dependencies to its constructor: the
 * effacement services request, the raw-to-effacement mapper and the season search repository.
 */
package com.zalvonex.edfdata.repository.ejp;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EjpRepository__Factory implements Factory<EjpRepository> {

  @Override
  public EjpRepository createInstance(Scope scope) {
    // getTargetScope returns the root, so all three dependencies are resolved from the root scope
    // even when the request starts in a child scope.
    Scope targetScope = getTargetScope(scope);
    EjpRepository ejpRepository = new EjpRepository(targetScope.getInstance(com.zalvonex.edfdata.repository.ejp.remote.GetEffacementServicesRequest.class), targetScope.getInstance(com.zalvonex.edfdata.repository.ejp.mapper.TransformRawToEffacementUseCase.class), targetScope.getInstance(com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRepository.class));
    return ejpRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    // The scope and singleton flags are true, marking the repository as scoped, here to the root,
    // and kept as a single shared instance.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
