/*
 * Creates a new EquilibreProfileNavigator for Toothpick on each call. There is no member
 * injection, so createInstance never reads its scope argument.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre;

import toothpick.Factory;
import toothpick.Scope;

public final class EquilibreProfileNavigator__Factory implements Factory<EquilibreProfileNavigator> {
    @Override // toothpick.Factory
    public EquilibreProfileNavigator createInstance(Scope scope) {
        return new EquilibreProfileNavigator();
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Returns the given scope unchanged. With every flag below false, the factory reports no
        // scoping, singleton or releasable behaviour.
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
