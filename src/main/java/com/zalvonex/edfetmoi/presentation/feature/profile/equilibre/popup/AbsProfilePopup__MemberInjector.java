/*
 * Injects an AbsProfilePopup's view model and navigator from a Toothpick scope. Both are looked up
 * by their contract interface types, so the scope needs bindings for them.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AbsProfilePopup__MemberInjector implements MemberInjector<AbsProfilePopup> {
    @Override // toothpick.MemberInjector
    public void inject(AbsProfilePopup target, Scope scope) {
        target.viewModel = scope.getInstance(IProfilePopupContract.ViewModel.class);
        target.navigator = scope.getInstance(IProfilePopupContract.ViewNavigation.class);
    }
}
