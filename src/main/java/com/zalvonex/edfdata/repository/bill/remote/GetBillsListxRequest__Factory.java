/*
 * Creates GetBillsListxRequest objects for Toothpick: the no-argument constructor yields an empty
 * instance, and the stored member injector then sets its GetDMinUseCase and list-mapper fields
 * from the scope. Because no flag is true, every lookup builds and injects a separate request.
 */
package com.zalvonex.edfdata.repository.bill.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetBillsListxRequest__Factory implements Factory<GetBillsListxRequest> {
  /**
   * One injector instance serves every createInstance call from this factory.
   */
  private MemberInjector<GetBillsListxRequest> memberInjector = new GetBillsListxRequest__MemberInjector();

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public GetBillsListxRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetBillsListxRequest getBillsListxRequest = new GetBillsListxRequest();
    // The object is returned only after its fields are filled, so callers never see it with null
    // dependencies from this path.
    memberInjector.inject(getBillsListxRequest, targetScope);
    return getBillsListxRequest;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
