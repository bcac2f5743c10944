/*
 * Creates PostGasIndexesRequest instances for Toothpick: construct, inject the members inherited
 * from BaseEdeliaAppRequest using the requesting scope, and return.
 */
package com.zalvonex.edfdata.repository.releve.post;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PostGasIndexesRequest__Factory implements Factory<PostGasIndexesRequest> {
  /**
   * Only fields declared on BaseEdeliaAppRequest are injected, since this injector is typed to
   * that base class.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public PostGasIndexesRequest createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PostGasIndexesRequest postGasIndexesRequest = new PostGasIndexesRequest();
    memberInjector.inject(postGasIndexesRequest, scope);
    return postGasIndexesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is passed through unchanged, so bindings come from whichever scope requests the
    // object.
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
    // Because each flag is false, Toothpick keeps no instance and builds a fresh request for every
    // lookup.
    return false;
  }
}
