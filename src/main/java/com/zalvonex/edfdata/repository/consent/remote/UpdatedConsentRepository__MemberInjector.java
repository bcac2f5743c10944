/*
 * Toothpick member injector that sets UpdatedConsentRepository's updatedConsentDataStore field
 * from the given scope, so it must run before the repository reads that field.
 */
package com.zalvonex.edfdata.repository.consent.remote;

import com.zalvonex.edfdata.repository.consent.local.UpdatedConsentDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UpdatedConsentRepository__MemberInjector implements MemberInjector<UpdatedConsentRepository> {
    @Override // toothpick.MemberInjector
    public void inject(UpdatedConsentRepository target, Scope scope) {
        target.updatedConsentDataStore = scope.getInstance(UpdatedConsentDataStore.class);
    }
}
