/*
 * Builds a ContactViewModel for Toothpick. It takes the Application from the scope for the
 * constructor, then hands the new object to ContactViewModel__MemberInjector, which fills its
 * fields from the same scope. Every annotation query returns false, so no scope, singleton or
 * releasable handling applies to this class.
 */
package com.zalvonex.edfetmoi.presentation.feature.contacts;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContactViewModel__Factory implements Factory<ContactViewModel> {
  private MemberInjector<ContactViewModel> memberInjector = new ContactViewModel__MemberInjector();

  @Override public ContactViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, so every dependency resolves there.
    scope = getTargetScope(scope);
    Application parent = (Application) scope.getInstance(Application.class);
    ContactViewModel contactViewModel = new ContactViewModel(parent);
    // Field injection must follow construction; until it runs, the view model's use case fields
    // are unset.
    memberInjector.inject(contactViewModel, scope);
    return contactViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
