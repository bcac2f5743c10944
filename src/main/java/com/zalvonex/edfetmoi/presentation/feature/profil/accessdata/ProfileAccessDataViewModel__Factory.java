/*
 * Builds ProfileAccessDataViewModel instances for Toothpick. createInstance looks up the
 * Application in the scope, passes it to the constructor, and then has the member injector fill
 * the two use-case fields from that same scope. getTargetScope hands back the caller's scope
 * unchanged, and every annotation flag returns false. Toothpick therefore treats the view model as
 * unscoped, and each createInstance call builds a new object.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.accessdata;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This file was and should be automatically generated
public final class ProfileAccessDataViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.profil.accessdata.ProfileAccessDataViewModel> {
    /**
     * One injector serves every instance this factory creates. It writes the use-case fields after
     * construction.
     */
    public MemberInjector<com.zalvonex.edfetmoi.presentation.feature.profil.accessdata.ProfileAccessDataViewModel> memberInjector = (MemberInjector) new com.zalvonex.edfetmoi.presentation.feature.profil.accessdata.ProfileAccessDataViewModel__MemberInjector();

    @Override
    public com.zalvonex.edfetmoi.presentation.feature.profil.accessdata.ProfileAccessDataViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        Object parentScopeInstance = targetScope.getInstance(android.app.Application.class);
        ProfileAccessDataViewModel profileAccessDataViewModel = new ProfileAccessDataViewModel((Application) parentScopeInstance);
        // Field injection runs only after the constructor returns, so the constructor cannot rely
        // on the use cases being set.
        this.memberInjector.inject(profileAccessDataViewModel, targetScope);
        return profileAccessDataViewModel;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the given scope means the Application and the use cases are resolved from the
        // scope that requested the view model, or from its parents.
        return scope;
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
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
