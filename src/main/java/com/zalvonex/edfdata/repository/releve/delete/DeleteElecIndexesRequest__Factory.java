/*
 * Creates DeleteElecIndexesRequest objects for Toothpick. createInstance constructs the request in
 * the caller's scope and injects only the members it inherits from BaseEdeliaAppRequest.
 */
package com.zalvonex.edfdata.repository.releve.delete;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeleteElecIndexesRequest__Factory implements Factory<DeleteElecIndexesRequest> {
  /**
   * The injector is typed to the base class, so any fields declared only on
   * DeleteElecIndexesRequest are not injected here.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public DeleteElecIndexesRequest createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DeleteElecIndexesRequest deleteElecIndexesRequest = new DeleteElecIndexesRequest();
    memberInjector.inject(deleteElecIndexesRequest, scope);
    return deleteElecIndexesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, so dependencies resolve where the request is asked
    // for.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    // All annotation flags are false, so Toothpick builds a new request on every lookup.
    return false;
  }
}
