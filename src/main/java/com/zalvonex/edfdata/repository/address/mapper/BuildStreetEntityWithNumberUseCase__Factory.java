/*
 * Returns a fresh street-with-number mapper on each createInstance call via its no-argument
 * constructor, with no member injection; the requested scope is used as is, and all five
 * annotation flags are false, so the framework gets no scope or singleton rule to apply to this
 * mapper.
 */
package com.zalvonex.edfdata.repository.address.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildStreetEntityWithNumberUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.address.mapper.BuildStreetEntityWithNumberUseCase> {
	@Override
	public com.zalvonex.edfdata.repository.address.mapper.BuildStreetEntityWithNumberUseCase createInstance(Scope scope) {
		return new com.zalvonex.edfdata.repository.address.mapper.BuildStreetEntityWithNumberUseCase();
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
