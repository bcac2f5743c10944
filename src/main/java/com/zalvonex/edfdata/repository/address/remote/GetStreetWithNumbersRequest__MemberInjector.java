/*
 * Assigns the random-id use case and the street-with-number mapper to a constructed street
 * request, looking each one up in the given scope; the fields are set directly and remain unset
 * until inject is called.
 */
package com.zalvonex.edfdata.repository.address.remote;

import com.zalvonex.edfdata.repository.address.mapper.BuildStreetEntityWithNumberUseCase;
import com.zalvonex.edfdata.repository.address.usecase.GetRandomIdForRequestUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetStreetWithNumbersRequest__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest> {
	@Override
	public void inject(com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest target, Scope scope) {
		target.getRandomIdForRequestUseCase = scope.getInstance(GetRandomIdForRequestUseCase.class);
		target.buildStreetEntityWithNumberUseCase = scope.getInstance(BuildStreetEntityWithNumberUseCase.class);
	}
}
