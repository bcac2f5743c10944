/*
 * Assigns the simple and detailed profile use cases, the provider check and the category builder
 * to a GetProfileViewStateUseCase, each from the scope given to inject.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework;

import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase;
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetProfileViewStateUseCase__MemberInjector implements MemberInjector<GetProfileViewStateUseCase> {
    @Override // toothpick.MemberInjector
    public void inject(GetProfileViewStateUseCase target, Scope scope) {
        target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
        target.getDetailedProfileUseCase = scope.getInstance(GetDetailedProfileUseCase.class);
        // The provider check and the category builder have unscoped factories, so each injection
        // gets new copies of both.
        target.isProviderRegisteredUseCase = scope.getInstance(IsProviderRegisteredUseCase.class);
        target.buildProfileCategoriesUseCase = scope.getInstance(BuildProfileCategoriesUseCase.class);
    }
}
