/*
 * Toothpick member injector for EdeliaProfileViewModel: it looks up the simple-profile and
 * detailed-profile use cases in the given scope by class and assigns them straight to the view
 * model's fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.old;

import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase;
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EdeliaProfileViewModel__MemberInjector implements MemberInjector<EdeliaProfileViewModel> {
    @Override
    public void inject(EdeliaProfileViewModel target, Scope scope) {
        target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
        target.getDetailedProfileUseCase = scope.getInstance(GetDetailedProfileUseCase.class);
    }
}
