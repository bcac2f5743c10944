/*
 * Creates GetContactsFromRequest for Toothpick in two steps: it constructs the object with no
 * arguments, then runs GetContactsFromRequest__MemberInjector against the caller's scope to set
 * its use case field. All five annotation flags return false, so this factory caches nothing.
 */
package com.zalvonex.edfdata.repository.contact.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfdata.repository.contact.remote.GetContactsFromRequest}.
 */
public final class GetContactsFromRequest__Factory
    implements Factory<GetContactsFromRequest> {
  /**
   * One injector is created with each factory, and createInstance reuses it on every call.
   */
  private MemberInjector<GetContactsFromRequest> memberInjector =
      new GetContactsFromRequest__MemberInjector();

  @Override
  public GetContactsFromRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetContactsFromRequest getContactsFromRequest = new GetContactsFromRequest();
    // Injection runs before the object is returned, so callers receive it only after
    // transformRawToContactsEntityUseCase has been set.
    memberInjector.inject(getContactsFromRequest, targetScope);
    return getContactsFromRequest;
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
