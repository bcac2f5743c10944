/*
 * Builds EquilibreProfileViewModel for Toothpick in two steps. First the Application is passed
 * from the target scope to the constructor, then the member injector sets the fields. Every
 * annotation query returns false, so the view model is marked neither scoped nor singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreProfileViewModel__Factory implements Factory<EquilibreProfileViewModel> {
    /**
     * One injector instance serves every view model this factory creates.
     */
    private MemberInjector<EquilibreProfileViewModel> memberInjector = new EquilibreProfileViewModel__MemberInjector();

    @Override // toothpick.Factory
    public EquilibreProfileViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The Application must be bound in the scope. It is fetched before construction because
        // the constructor takes it, and field injection happens only afterwards.
        EquilibreProfileViewModel equilibreProfileViewModel = new EquilibreProfileViewModel(targetScope.getInstance(Application.class));
        memberInjector.inject(equilibreProfileViewModel, targetScope);
        return equilibreProfileViewModel;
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
