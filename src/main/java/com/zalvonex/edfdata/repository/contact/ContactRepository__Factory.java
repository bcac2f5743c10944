/*
 * Toothpick factory that creates a ContactRepository with its no-argument constructor and then
 * fills its fields from the same scope through ContactRepository__MemberInjector. No annotation
 * flag is set, and createInstance always builds a new repository.
 */
package com.zalvonex.edfdata.repository.contact;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfdata.repository.contact.ContactRepository}.
 */
public final class ContactRepository__Factory implements Factory<ContactRepository> {
  private MemberInjector<ContactRepository> memberInjector =
      new ContactRepository__MemberInjector();

  @Override
  public ContactRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContactRepository contactRepository = new ContactRepository();
    // Field injection has to come after construction and before return, so the caller gets the
    // repository with getContactsFromRequest already set.
    memberInjector.inject(contactRepository, targetScope);
    return contactRepository;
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
