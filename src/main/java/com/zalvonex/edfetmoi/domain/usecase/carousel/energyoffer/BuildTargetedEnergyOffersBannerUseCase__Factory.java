/*
 * Toothpick factory that creates BuildTargetedEnergyOffersBannerUseCase in two steps: it calls the
 * no-argument constructor, then runs the member injector, which fills its dependency fields from
 * the target scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.energyoffer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class represents the factory of the {@link BuildTargetedEnergyOffersBannerUseCase}.
 *
 * @see Factory
 */
public final class BuildTargetedEnergyOffersBannerUseCase__Factory implements Factory<BuildTargetedEnergyOffersBannerUseCase> {

    /**
     * One injector instance is held by this factory and reused on each createInstance call.
     */
    public MemberInjector<BuildTargetedEnergyOffersBannerUseCase> memberInjector = new BuildTargetedEnergyOffersBannerUseCase__MemberInjector();

    @Override
    @SuppressWarnings("unchecked")
    public BuildTargetedEnergyOffersBannerUseCase createInstance(Scope scope) {
        // The target scope is resolved first so that the dependencies come from the scope the
        // instance belongs to; here that is the given scope unchanged.
        Scope targetScope = getTargetScope(scope);
        BuildTargetedEnergyOffersBannerUseCase targetClass = new BuildTargetedEnergyOffersBannerUseCase();
        // Injection happens after construction and before return, so the returned object already
        // has its fields set.
        memberInjector.inject(targetClass, targetScope);
        return targetClass;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // All flags are false, so the class is unscoped and neither a singleton nor releasable.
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
