/*
 * Sets the transformRawToContactsEntityUseCase field of GetContactsFromRequest from the scope; the
 * GetContactsFromRequest factory calls this right after construction.
 */
package com.zalvonex.edfdata.repository.contact.remote;

import com.zalvonex.edfdata.repository.contact.mapper.TransformRawToContactsEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for {@link com.zalvonex.edfdata.repository.contact.remote.GetContactsFromRequest}.
 */
public final class GetContactsFromRequest__MemberInjector
    implements MemberInjector<GetContactsFromRequest> {
  @Override
  public void inject(GetContactsFromRequest target, Scope scope) {
    // The field is written directly, so it must stay visible from this package; its value comes
    // from whatever binding the scope has for that type.
    target.transformRawToContactsEntityUseCase =
        scope.getInstance(TransformRawToContactsEntityUseCase.class);
  }
}
