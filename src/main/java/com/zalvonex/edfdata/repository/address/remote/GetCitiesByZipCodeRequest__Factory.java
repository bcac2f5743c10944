/*
 * Creates a cities-by-zip-code request on each createInstance call: it builds the object with its
 * no-argument constructor, then lets the member injector set its random-id and city-mapper fields.
 * The scope that was asked is used as is, and with every annotation flag false the request is
 * neither scoped nor kept as a singleton.
 */
package com.zalvonex.edfdata.repository.address.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetCitiesByZipCodeRequest__Factory implements Factory<com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest> {
	/**
	 * One injector is held per factory and reused for every instance it creates.
	 */
	private MemberInjector<com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest> memberInjector = new GetCitiesByZipCodeRequest__MemberInjector();

	@Override
	public com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest createInstance(Scope scope) {
		// This step differs from the address repository factory, which switches to the root scope
		// here.
		Scope targetScope = getTargetScope(scope);
		com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest getCitiesByZipCodeRequest = new com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest();
		memberInjector.inject(getCitiesByZipCodeRequest, targetScope);
		return getCitiesByZipCodeRequest;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}
}
