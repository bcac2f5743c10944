/*
 * Sets the random-id use case and the city entity mapper on an already constructed cities request,
 * each looked up in the given scope; both fields are written directly and stay unset until this
 * runs.
 */
package com.zalvonex.edfdata.repository.address.remote;

import com.zalvonex.edfdata.repository.address.mapper.BuildCityEntityUseCase;
import com.zalvonex.edfdata.repository.address.usecase.GetRandomIdForRequestUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetCitiesByZipCodeRequest__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest> {
	@Override
	public void inject(com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest target, Scope scope) {
		target.getRandomIdForRequestUseCase = scope.getInstance(GetRandomIdForRequestUseCase.class);
		target.buildCityEntityUseCase = scope.getInstance(BuildCityEntityUseCase.class);
	}
}
