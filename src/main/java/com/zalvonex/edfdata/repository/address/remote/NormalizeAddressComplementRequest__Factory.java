/*
 * Produces a new complement-normalization request per createInstance call: it constructs the
 * object with no arguments, then passes it to the member injector, which sets its random-id and
 * raw-street transformer fields from the scope that was asked. Every annotation flag is false, so
 * the request is tied to no scope and is not treated as a singleton.
 */
package com.zalvonex.edfdata.repository.address.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NormalizeAddressComplementRequest__Factory implements Factory<com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest> {
	/**
	 * One injector per factory, created with the factory and reused for each new request.
	 */
	private MemberInjector<com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest> memberInjector = new NormalizeAddressComplementRequest__MemberInjector();

	@Override
	public com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest createInstance(Scope scope) {
		// The given scope is returned unchanged, so dependencies resolve in whichever scope made
		// the request.
		Scope targetScope = getTargetScope(scope);
		com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest normalizeAddressComplementRequest = new com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest();
		memberInjector.inject(normalizeAddressComplementRequest, targetScope);
		return normalizeAddressComplementRequest;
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
