/*
 * Toothpick factory that builds GetIsParcoursHybrideCreationEcUseCase with its no-argument
 * constructor and injects nothing into it.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.register;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the factory of the {@link GetIsParcoursHybrideCreationEcUseCase}.
 *
 * @see Factory
 */
public final class GetIsParcoursHybrideCreationEcUseCase__Factory implements Factory<GetIsParcoursHybrideCreationEcUseCase> {

    @Override
    @SuppressWarnings("unchecked")
    public GetIsParcoursHybrideCreationEcUseCase createInstance(Scope scope) {
        GetIsParcoursHybrideCreationEcUseCase targetClass = new GetIsParcoursHybrideCreationEcUseCase();
        return targetClass;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The instance belongs to the scope passed in, not to a parent scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Each flag is false, so Toothpick treats the class as unscoped, neither singleton nor
        // releasable, and does not cache it in a scope.
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

}
