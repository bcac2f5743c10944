/*
 * Builds ProfilePopupNavigator for Toothpick. createInstance takes the target scope, constructs
 * the navigator, and passes it to ProfilePopupNavigator__MemberInjector, which sets its activity
 * field from that scope. Each call returns a new navigator, and every annotation query returns
 * false.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePopupNavigator__Factory implements Factory<ProfilePopupNavigator> {
    private MemberInjector<ProfilePopupNavigator> memberInjector = new ProfilePopupNavigator__MemberInjector();

    @Override // toothpick.Factory
    public ProfilePopupNavigator createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ProfilePopupNavigator profilePopupNavigator = new ProfilePopupNavigator();
        // Injection runs after construction, so the activity field is still unset while the
        // constructor runs.
        memberInjector.inject(profilePopupNavigator, targetScope);
        return profilePopupNavigator;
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
