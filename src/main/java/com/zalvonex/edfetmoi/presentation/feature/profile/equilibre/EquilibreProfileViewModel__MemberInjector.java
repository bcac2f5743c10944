/*
 * Gives the profile-completion view model its two use cases by looking each class up in the
 * Toothpick scope passed to inject.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre;

import com.zalvonex.edfetmoi.domain.usecase.profile.rework.GetProfileViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profile.rework.GetSelectedProfileCategoryTagUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreProfileViewModel__MemberInjector implements MemberInjector<EquilibreProfileViewModel> {
    @Override // toothpick.MemberInjector
    public void inject(EquilibreProfileViewModel target, Scope scope) {
        // Assigned after construction, so neither use case can be used from the view model's
        // constructor.
        target.getProfileViewStateUseCase = scope.getInstance(GetProfileViewStateUseCase.class);
        target.getSelectedProfileCategoryTagUseCase = scope.getInstance(GetSelectedProfileCategoryTagUseCase.class);
    }
}
