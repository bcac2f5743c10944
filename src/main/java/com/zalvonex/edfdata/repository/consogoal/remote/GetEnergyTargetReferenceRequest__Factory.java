/*
 * Builds GetEnergyTargetReferenceRequest for the Toothpick injector by resolving its Transco01
 * dependency from the requested scope and passing it to the constructor. Every annotation flag
 * reports false, and createInstance always constructs a new request.
 */
package com.zalvonex.edfdata.repository.consogoal.remote;

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfdata.repository.consogoal.remote.GetEnergyTargetReferenceRequest}.
 */
public final class GetEnergyTargetReferenceRequest__Factory
    implements Factory<GetEnergyTargetReferenceRequest> {
  @Override
  public GetEnergyTargetReferenceRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the caller's own scope because getTargetScope returns it unchanged, so
    // Transco01 must be resolvable from there.
    Transco01 transco01 = targetScope.getInstance(Transco01.class);

    return new GetEnergyTargetReferenceRequest(transco01);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
