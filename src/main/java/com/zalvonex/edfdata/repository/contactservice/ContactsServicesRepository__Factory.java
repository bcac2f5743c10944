/*
 * Builds ContactsServicesRepository instances for Toothpick. createInstance constructs the object
 * with its no-arg constructor, then hands it to ContactsServicesRepository__MemberInjector, which
 * fills its fields from the same scope the instance was requested in. Every annotation flag
 * reports false and the target scope is the caller's scope, so no instance is cached and each
 * request yields a new repository.
 */
package com.zalvonex.edfdata.repository.contactservice;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContactsServicesRepository__Factory implements Factory<ContactsServicesRepository> {
  private MemberInjector<ContactsServicesRepository> memberInjector =
      new ContactsServicesRepository__MemberInjector();

  @Override public ContactsServicesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContactsServicesRepository contactsServicesRepository = new ContactsServicesRepository();
    memberInjector.inject(contactsServicesRepository, targetScope);
    return contactsServicesRepository;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
