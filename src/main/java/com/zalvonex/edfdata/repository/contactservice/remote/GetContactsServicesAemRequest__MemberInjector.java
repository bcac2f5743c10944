/*
 * Sets the request's single mapper field by resolving
 * TransformRawContactsServicesToContactServiceEntityUseCase from the scope that
 * GetContactsServicesAemRequest__Factory hands over.
 */
package com.zalvonex.edfdata.repository.contactservice.remote;

import com.zalvonex.edfdata.repository.contactservice.mapper.TransformRawContactsServicesToContactServiceEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetContactsServicesAemRequest__MemberInjector implements MemberInjector<GetContactsServicesAemRequest> {
  @Override public void inject(GetContactsServicesAemRequest target, Scope scope) {
    target.transformRawContactsServicesToContactServiceEntityUseCase = scope.getInstance(TransformRawContactsServicesToContactServiceEntityUseCase.class);
  }
}
