/*
 * Sets a ProfilePopupNavigator's activity field to the FragmentActivity found in the given scope,
 * so the scope must provide that activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

import androidx.fragment.app.FragmentActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePopupNavigator__MemberInjector implements MemberInjector<ProfilePopupNavigator> {
    @Override // toothpick.MemberInjector
    public void inject(ProfilePopupNavigator target, Scope scope) {
        target.activity = scope.getInstance(FragmentActivity.class);
    }
}
