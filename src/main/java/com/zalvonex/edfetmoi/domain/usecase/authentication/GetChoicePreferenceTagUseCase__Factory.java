/*
 * Toothpick factory that builds GetChoicePreferenceTagUseCase with its no-argument constructor and
 * injects nothing into it.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the factory of the {@link GetChoicePreferenceTagUseCase}.
 *
 * @see Factory
 */
public final class GetChoicePreferenceTagUseCase__Factory implements Factory<GetChoicePreferenceTagUseCase> {

    @Override
    @SuppressWarnings("unchecked")
    public GetChoicePreferenceTagUseCase createInstance(Scope scope) {
        GetChoicePreferenceTagUseCase targetClass = new GetChoicePreferenceTagUseCase();
        return targetClass;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The instance belongs to the scope that asked for it, not to a parent scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Every annotation flag is false, so Toothpick treats the class as unscoped, not a
        // singleton and not releasable.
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
