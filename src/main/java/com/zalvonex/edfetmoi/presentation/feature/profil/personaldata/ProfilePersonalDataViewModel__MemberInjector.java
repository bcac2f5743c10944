/*
 * Toothpick member injector that fills ProfilePersonalDataViewModel's getConsentViewStateUseCase
 * field from the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.personaldata;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetConsentViewStateUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePersonalDataViewModel__MemberInjector implements MemberInjector<ProfilePersonalDataViewModel> {
    @Override
    public void inject(ProfilePersonalDataViewModel target, Scope scope) {
        target.getConsentViewStateUseCase = scope.getInstance(GetConsentViewStateUseCase.class);
    }
}
