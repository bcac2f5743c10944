/*
 * Toothpick factory that builds UpdatedConsentDataStore through its no-argument constructor,
 * taking nothing from the scope. The flags report a scoped singleton bound to the root scope, so
 * Toothpick keeps one instance there and reuses it instead of building a new one per request.
 */
package com.zalvonex.edfdata.repository.consent.local;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdatedConsentDataStore__Factory implements Factory<UpdatedConsentDataStore> {
    @Override // toothpick.Factory
    public UpdatedConsentDataStore createInstance(Scope scope) {
        return new UpdatedConsentDataStore();
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Returning the root scope makes lookups from any child scope share the root's instance.
        return scope.getRootScope();
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
