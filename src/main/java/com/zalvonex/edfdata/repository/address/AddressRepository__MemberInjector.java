/*
 * Fills the three request fields of an already constructed address repository, asking the given
 * scope for each type in turn; the fields are written directly, so they stay unset until inject
 * runs.
 */
package com.zalvonex.edfdata.repository.address;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddressRepository__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.address.AddressRepository> {
	@Override
	public void inject(com.zalvonex.edfdata.repository.address.AddressRepository target, Scope scope) {
		target.getCitiesByZipCodeRequest = scope.getInstance(com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest.class);
		target.getStreetWithNumbersRequest = scope.getInstance(com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest.class);
		target.normalizeComplementRequest = scope.getInstance(com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest.class);
	}
}
