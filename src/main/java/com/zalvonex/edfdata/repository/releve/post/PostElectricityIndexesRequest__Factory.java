/*
 * Supplies PostElectricityIndexesRequest objects to Toothpick. createInstance builds the request
 * and runs the BaseEdeliaAppRequest injector on it, so its inherited dependencies are filled from
 * the scope that asked for it.
 */
package com.zalvonex.edfdata.repository.releve.post;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PostElectricityIndexesRequest__Factory implements Factory<PostElectricityIndexesRequest> {
  /**
   * Typed to the base class, this injector fills only inherited BaseEdeliaAppRequest fields and
   * none declared on PostElectricityIndexesRequest itself.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public PostElectricityIndexesRequest createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PostElectricityIndexesRequest postElectricityIndexesRequest = new PostElectricityIndexesRequest();
    memberInjector.inject(postElectricityIndexesRequest, scope);
    return postElectricityIndexesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps resolution in the caller's scope rather than the root.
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
    // Every annotation flag is false, so the request is neither scoped nor shared and a new one is
    // created per lookup.
    return false;
  }
}
