/*
 * Toothpick factory that builds HasRememberMeChoiceUseCase with its no-argument constructor and
 * injects no fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the factory of the {@link HasRememberMeChoiceUseCase}.
 *
 * @see Factory
 */
public final class HasRememberMeChoiceUseCase__Factory implements Factory<HasRememberMeChoiceUseCase> {

    @Override
    @SuppressWarnings("unchecked")
    public HasRememberMeChoiceUseCase createInstance(Scope scope) {
        HasRememberMeChoiceUseCase targetClass = new HasRememberMeChoiceUseCase();
        return targetClass;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The instance belongs to the requesting scope itself, not to a parent scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // All of these flags are false, so Toothpick treats the class as unscoped, not a singleton
        // and not releasable.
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
