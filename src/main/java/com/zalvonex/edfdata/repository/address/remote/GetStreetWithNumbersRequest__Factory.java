/*
 * Builds a street-with-numbers request on each createInstance call with its no-argument
 * constructor, then has the member injector fill its random-id and street-mapper fields. The scope
 * that was requested is also the one used for injection. All annotation flags are false, so the
 * request is not bound to a scope or kept as a singleton.
 */
package com.zalvonex.edfdata.repository.address.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetStreetWithNumbersRequest__Factory implements Factory<com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest> {
	/**
	 * A single injector instance belongs to this factory and serves every createInstance call.
	 */
	private MemberInjector<com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest> memberInjector = new GetStreetWithNumbersRequest__MemberInjector();

	@Override
	public com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest getStreetWithNumbersRequest = new com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest();
		// Because injection comes after construction, the request's constructor cannot depend on
		// the injected fields.
		memberInjector.inject(getStreetWithNumbersRequest, targetScope);
		return getStreetWithNumbersRequest;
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
