/*
 * Toothpick factory for ProfilePersonalDataViewModel: it builds the view model with the
 * Application taken from the given scope, then runs the member injector to fill its injected
 * fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.personaldata;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePersonalDataViewModel__Factory implements Factory<ProfilePersonalDataViewModel> {
    public MemberInjector<ProfilePersonalDataViewModel> memberInjector = new ProfilePersonalDataViewModel__MemberInjector();

    @Override
    public ProfilePersonalDataViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ProfilePersonalDataViewModel profilePersonalDataViewModel = new ProfilePersonalDataViewModel(targetScope.getInstance(Application.class));
        // Field injection runs after the constructor, so injected fields are still unset inside
        // the constructor.
        this.memberInjector.inject(profilePersonalDataViewModel, targetScope);
        return profilePersonalDataViewModel;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * All annotation checks return false, so the factory has no scope, singleton or releasable
     * binding of its own and getTargetScope uses the scope it is given.
     */
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
