/*
 * Toothpick factory for the contact services use case, built with its no-argument constructor
 * while the scope passed in goes unread. The use case looks its repository up in the root scope on
 * each execute call instead. All five annotation flags answer false, so no scope caches an
 * instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.contactsservice;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetContactsServicesUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetContactsServicesUseCase__Factory implements Factory<GetContactsServicesUseCase> {
  @Override public GetContactsServicesUseCase createInstance(Scope scope) {
    return new GetContactsServicesUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
