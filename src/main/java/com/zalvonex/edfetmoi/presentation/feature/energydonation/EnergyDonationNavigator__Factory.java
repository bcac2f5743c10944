/*
 * Toothpick factory of the energy-donation navigator: each createInstance call builds a new
 * EnergyDonationNavigator without reading the scope, and every annotation query answers false, so
 * no instance is kept or released.
 */
package com.zalvonex.edfetmoi.presentation.feature.energydonation;

import toothpick.Factory;
import toothpick.Scope;

public final class EnergyDonationNavigator__Factory implements Factory<EnergyDonationNavigator> {
    public final EnergyDonationNavigator createInstance(Scope scope) {
        return new EnergyDonationNavigator();
    }

    public final boolean hasReleasableAnnotation() {
        return false;
    }

    public final boolean hasSingletonAnnotation() {
        return false;
    }

    public final boolean hasScopeAnnotation() {
        return false;
    }

    public final boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    public final boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    /**
     * The navigator belongs to whichever scope asks for it, as no scope annotation names another.
     */
    public final Scope getTargetScope(Scope scope) {
        return scope;
    }
}
