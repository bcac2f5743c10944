/*
 * Toothpick factory that builds an InAppServiceViewModel from the Application in the given scope,
 * then fills its use-case fields through the member injector.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InAppServiceViewModel__Factory implements Factory<InAppServiceViewModel> {
    private MemberInjector<InAppServiceViewModel> memberInjector = new InAppServiceViewModel__MemberInjector();

    @Override
    public InAppServiceViewModel createInstance(Scope scope) {
        // The target scope is the requesting scope itself, so creation is never redirected to
        // another scope.
        Scope targetScope = getTargetScope(scope);
        InAppServiceViewModel inAppServiceViewModel = new InAppServiceViewModel((Application) targetScope.getInstance(Application.class));
        // Field injection runs after construction, so the use-case fields are still unset while
        // the constructor runs.
        this.memberInjector.inject(inAppServiceViewModel, targetScope);
        return inAppServiceViewModel;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * Every annotation flag returns false, so Toothpick treats the view model as neither singleton
     * nor releasable.
     */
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
