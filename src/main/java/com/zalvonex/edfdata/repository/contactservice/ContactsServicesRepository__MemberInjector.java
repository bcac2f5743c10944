/*
 * Fills the two dependency fields of a ContactsServicesRepository by asking the given scope for
 * each type in turn. The factory calls this right after construction, so until then both fields
 * are unset.
 */
package com.zalvonex.edfdata.repository.contactservice;

import com.zalvonex.edfdata.repository.contactservice.remote.GetContactsServicesAemRequest;
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactServicesByCategoryUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContactsServicesRepository__MemberInjector implements MemberInjector<ContactsServicesRepository> {
  @Override public void inject(ContactsServicesRepository target, Scope scope) {
    target.getContactsServicesAemRequest = scope.getInstance(GetContactsServicesAemRequest.class);
    target.getContactServicesByCategoryUseCase = scope.getInstance(GetContactServicesByCategoryUseCase.class);
  }
}
