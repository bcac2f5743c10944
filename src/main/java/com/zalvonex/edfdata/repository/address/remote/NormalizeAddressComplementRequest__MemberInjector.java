/*
 * Fills the random-id use case and the raw-street transformer on a constructed normalization
 * request from the given scope; the random-id use case is looked up separately in each of the
 * three request injectors, and these fields stay unset until inject runs.
 */
package com.zalvonex.edfdata.repository.address.remote;

import com.zalvonex.edfdata.repository.address.mapper.TransformRawStreetToStreetEntityUseCase;
import com.zalvonex.edfdata.repository.address.usecase.GetRandomIdForRequestUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NormalizeAddressComplementRequest__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest> {
	@Override
	public void inject(com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest target, Scope scope) {
		target.getRandomIdForRequestUseCase = scope.getInstance(GetRandomIdForRequestUseCase.class);
		target.transformRawStreetToStreetEntityUseCase = scope.getInstance(TransformRawStreetToStreetEntityUseCase.class);
	}
}
