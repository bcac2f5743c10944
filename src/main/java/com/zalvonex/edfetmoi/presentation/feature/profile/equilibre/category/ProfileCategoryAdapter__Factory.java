/*
 * Supplies a new ProfileCategoryAdapter for each Toothpick request using its no-argument
 * constructor, with no field injection and no scope lookups.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.category;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileCategoryAdapter__Factory implements Factory<ProfileCategoryAdapter> {
    @Override // toothpick.Factory
    public ProfileCategoryAdapter createInstance(Scope scope) {
        // A new adapter on every call means each fragment that is injected gets its own adapter,
        // and the false flags below mean nothing is cached.
        return new ProfileCategoryAdapter();
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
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
