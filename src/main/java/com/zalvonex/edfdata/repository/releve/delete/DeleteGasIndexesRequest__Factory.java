/*
 * Produces DeleteGasIndexesRequest instances for Toothpick by constructing one and injecting the
 * fields it inherits from BaseEdeliaAppRequest, using whatever scope requested it.
 */
package com.zalvonex.edfdata.repository.releve.delete;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeleteGasIndexesRequest__Factory implements Factory<DeleteGasIndexesRequest> {
  /**
   * Because this injector targets BaseEdeliaAppRequest, only base-class fields are filled, and
   * fields added on the subclass stay unset.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public DeleteGasIndexesRequest createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DeleteGasIndexesRequest deleteGasIndexesRequest = new DeleteGasIndexesRequest();
    memberInjector.inject(deleteGasIndexesRequest, scope);
    return deleteGasIndexesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope switch happens here; injection uses the requesting scope as is.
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
    // With every flag false, nothing is cached and each lookup yields a new object.
    return false;
  }
}
