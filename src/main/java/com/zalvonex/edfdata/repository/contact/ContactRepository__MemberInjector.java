/*
 * Fills the getContactsFromRequest field of ContactRepository by asking the given scope for a
 * GetContactsFromRequest. The field is written directly, so it must stay visible from this
 * package.
 */
package com.zalvonex.edfdata.repository.contact;

import com.zalvonex.edfdata.repository.contact.remote.GetContactsFromRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for {@link com.zalvonex.edfdata.repository.contact.ContactRepository}.
 */
public final class ContactRepository__MemberInjector implements MemberInjector<ContactRepository> {
  @Override
  public void inject(ContactRepository target, Scope scope) {
    target.getContactsFromRequest = scope.getInstance(GetContactsFromRequest.class);
  }
}
