/*
 * Builds a new title popup use case each time createInstance is called, using its no-argument
 * constructor and injecting nothing; the scope passed in is returned unchanged as the target, and
 * because every annotation flag reports false, the object is neither scoped nor treated as a
 * singleton.
 */
package com.zalvonex.edfdata.repository.address.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAddressTitlePopupUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.address.mapper.GetAddressTitlePopupUseCase> {
	@Override
	public com.zalvonex.edfdata.repository.address.mapper.GetAddressTitlePopupUseCase createInstance(Scope scope) {
		return new com.zalvonex.edfdata.repository.address.mapper.GetAddressTitlePopupUseCase();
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
