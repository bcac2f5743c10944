/*
 * Creates GetContactsServicesAemRequest objects for Toothpick with a plain no-arg construction.
 * GetContactsServicesAemRequest__MemberInjector then resolves the mapper field from the same
 * scope.
 */
package com.zalvonex.edfdata.repository.contactservice.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetContactsServicesAemRequest__Factory implements Factory<GetContactsServicesAemRequest> {
  private MemberInjector<GetContactsServicesAemRequest> memberInjector =
      new GetContactsServicesAemRequest__MemberInjector();

  @Override public GetContactsServicesAemRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetContactsServicesAemRequest getContactsServicesAemRequest = new GetContactsServicesAemRequest();
    // Injection runs after construction and before the return, so callers only ever receive a
    // request whose mapper field has been set.
    memberInjector.inject(getContactsServicesAemRequest, targetScope);
    return getContactsServicesAemRequest;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the caller's scope, together with the all-false flags, means no instance is shared
   * and each lookup builds a new request.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
