/*
 * Creates the address repository for Toothpick injection: it builds the object with its
 * no-argument constructor, then hands it to the member injector, which fills its request fields.
 */
package com.zalvonex.edfdata.repository.address;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddressRepository__Factory implements Factory<com.zalvonex.edfdata.repository.address.AddressRepository> {
	private MemberInjector<com.zalvonex.edfdata.repository.address.AddressRepository> memberInjector = new AddressRepository__MemberInjector();

	@Override
	public com.zalvonex.edfdata.repository.address.AddressRepository createInstance(Scope scope) {
		// Whatever scope the caller passes, the root scope is used, so the repository's
		// dependencies always come from the root even when it is requested from a child scope.
		Scope targetScope = getTargetScope(scope);
		com.zalvonex.edfdata.repository.address.AddressRepository addressRepository = new com.zalvonex.edfdata.repository.address.AddressRepository();
		// Injection runs only after construction, so the constructor cannot rely on the request
		// fields.
		memberInjector.inject(addressRepository, targetScope);
		return addressRepository;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope.getRootScope();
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
		return true;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return true;
	}
}
