/*
 * Builds ProfilePopupViewModel for Toothpick. The Application from the target scope is passed to
 * the constructor, then ProfilePopupViewModel__MemberInjector fills the view model's use-case
 * fields from the same scope. Every annotation query returns false, so the factory marks the
 * result neither scoped nor singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePopupViewModel__Factory implements Factory<ProfilePopupViewModel> {
    private MemberInjector<ProfilePopupViewModel> memberInjector = new ProfilePopupViewModel__MemberInjector();

    @Override // toothpick.Factory
    public ProfilePopupViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The Application must be available in the scope before anything else, because
        // construction cannot proceed without it.
        ProfilePopupViewModel profilePopupViewModel = new ProfilePopupViewModel(targetScope.getInstance(Application.class));
        // Fields are injected only after the constructor returns, so the constructor cannot use
        // any use case.
        memberInjector.inject(profilePopupViewModel, targetScope);
        return profilePopupViewModel;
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
