/*
 * Builds EquilibreProfileFragment instances for Toothpick. createInstance resolves the target
 * scope, builds the fragment with its no-argument constructor, then has the member injector fill
 * its fields from that scope. Every annotation query returns false, so the factory reports no
 * scope, singleton or releasable behaviour for the fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreProfileFragment__Factory implements Factory<EquilibreProfileFragment> {
    /**
     * One injector is held by the factory and reused for every fragment it creates.
     */
    private MemberInjector<EquilibreProfileFragment> memberInjector = new EquilibreProfileFragment__MemberInjector();

    @Override // toothpick.Factory
    public EquilibreProfileFragment createInstance(Scope scope) {
        // The target scope is the caller's scope unchanged, so the injected fields come from
        // whichever scope made the request.
        Scope targetScope = getTargetScope(scope);
        EquilibreProfileFragment equilibreProfileFragment = new EquilibreProfileFragment();
        memberInjector.inject(equilibreProfileFragment, targetScope);
        return equilibreProfileFragment;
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
