/*
 * Fills the buildEnergyOffersBannerUseCase field of BuildTargetedEnergyOffersBannerUseCase with
 * the instance that the given Toothpick scope supplies.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.energyoffer;

import com.zalvonex.edfetmoi.domain.usecase.carousel.BuildEnergyOffersBannerUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class represents the injector of the {@link BuildTargetedEnergyOffersBannerUseCase}.
 *
 * @see MemberInjector
 */
public final class BuildTargetedEnergyOffersBannerUseCase__MemberInjector implements MemberInjector<BuildTargetedEnergyOffersBannerUseCase> {

    @Override
    public void inject(BuildTargetedEnergyOffersBannerUseCase target, Scope scope) {
        // Writes straight to the field, so that field cannot be private; the cast matches the
        // class requested.
        target.buildEnergyOffersBannerUseCase = (BuildEnergyOffersBannerUseCase) scope.getInstance(BuildEnergyOffersBannerUseCase.class);
    }

}
