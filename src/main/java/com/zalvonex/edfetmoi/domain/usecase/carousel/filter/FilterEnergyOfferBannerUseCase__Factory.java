/*
 * Toothpick factory that builds FilterEnergyOfferBannerUseCase with its no-argument constructor
 * and injects no fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.filter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the factory of the {@link FilterEnergyOfferBannerUseCase}.
 *
 * @see Factory
 */
public final class FilterEnergyOfferBannerUseCase__Factory implements Factory<FilterEnergyOfferBannerUseCase> {

    @Override
    @SuppressWarnings("unchecked")
    public FilterEnergyOfferBannerUseCase createInstance(Scope scope) {
        FilterEnergyOfferBannerUseCase targetClass = new FilterEnergyOfferBannerUseCase();
        return targetClass;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The instance belongs to the requesting scope, not to a parent scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Every flag is false, so Toothpick treats the class as unscoped and as neither a
        // singleton nor releasable.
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
