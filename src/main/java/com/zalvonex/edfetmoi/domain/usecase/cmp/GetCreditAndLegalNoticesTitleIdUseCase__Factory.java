/*
 * Toothpick factory that builds GetCreditAndLegalNoticesTitleIdUseCase with its no-argument
 * constructor and injects nothing into it.
 */
package com.zalvonex.edfetmoi.domain.usecase.cmp;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the factory of the {@link GetCreditAndLegalNoticesTitleIdUseCase}.
 *
 * @see Factory
 */
public final class GetCreditAndLegalNoticesTitleIdUseCase__Factory implements Factory<GetCreditAndLegalNoticesTitleIdUseCase> {

    @Override
    @SuppressWarnings("unchecked")
    public GetCreditAndLegalNoticesTitleIdUseCase createInstance(Scope scope) {
        GetCreditAndLegalNoticesTitleIdUseCase targetClass = new GetCreditAndLegalNoticesTitleIdUseCase();
        return targetClass;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The instance belongs to the scope that asked for it, not to a parent scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // All annotation flags are false, so Toothpick treats the class as unscoped, not a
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
